package unnamed;

/** A property declaration. */
public interface NamedDescriptor extends Descriptor {
    String getName();

    /** The property's getter, or null for a Java field. */
    Object getGetter();
}
