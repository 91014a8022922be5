package unnamed;

/** Tells whether it takes a request with its options. */
public interface RequestHandler {
    Object canHandle(Request request, Options options);
}
