package unnamed;

/** A layer's paint property. */
public final class PaintProperty extends LayerProperty {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
