package unnamed;

/**
 * A protobuf enum constant with its wire number.
 */
public interface NumberedEnum {
    int getNumber();
}
