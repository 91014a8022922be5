package unnamed;

/** A keyed attribute. */
public interface Attribute {
}
