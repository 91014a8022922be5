package unnamed;

/** Takes text. */
public interface TextListener {
    void accept(String value);
}
