package unnamed;

/** The members a type offers. */
public interface Scope {
}
