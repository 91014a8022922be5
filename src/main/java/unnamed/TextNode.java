package unnamed;

/** A node of text. */
public class TextNode implements TextSource {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }
}
