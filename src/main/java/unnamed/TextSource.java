package unnamed;

/** Something that holds text. */
public interface TextSource {
}
