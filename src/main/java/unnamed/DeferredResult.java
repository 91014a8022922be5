package unnamed;

/** A result that is handed on before it is known. */
public final class DeferredResult implements ResultProvider {
}
