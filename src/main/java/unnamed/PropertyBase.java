package unnamed;

/** A reflected property: the declaration it describes and the container it belongs to. */
public abstract class PropertyBase {
    public final DeclarationContainer container;
    public final NamedDescriptor descriptor;

    public PropertyBase(DeclarationContainer container, NamedDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
