package unnamed;

/** The getter of a reflected property. */
public final class PropertyGetter implements StateView {
    public final PropertyBase property;

    public PropertyGetter(PropertyBase property) {
        this.property = property;
    }
}
