package unnamed;

/** The context element that intercepts continuations: the dispatcher. */
public interface ContextInterceptor extends ContextElement {
}
