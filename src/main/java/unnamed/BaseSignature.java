package unnamed;

/** The JVM signature of a property. */
public abstract class BaseSignature {
    public abstract String describe();
}
