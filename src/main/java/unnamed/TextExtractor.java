package unnamed;

/** Gives the text of a text source. */
public interface TextExtractor {
    String getTextValue(TextSource source);
}
