package unnamed;

/** Options of a submitted camera request. */
public final class RequestOptions {
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions();

    private RequestOptions() {
    }
}
