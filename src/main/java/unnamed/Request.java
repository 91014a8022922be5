package unnamed;

/** A request offered to a handler. */
public class Request {
}
