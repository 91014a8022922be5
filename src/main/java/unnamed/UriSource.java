package unnamed;

/** A source read from a URI, given as its string. */
public final class UriSource {
    public final String uri;

    public UriSource(String uri) {
        this.uri = uri;
    }
}
