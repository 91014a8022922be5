package unnamed;

/** A layer's layout property. */
public final class LayoutProperty extends LayerProperty {
    public LayoutProperty(String name, Object value) {
        super(name, value);
    }
}
