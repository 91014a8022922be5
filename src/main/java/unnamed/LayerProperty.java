package unnamed;

/** A layer's style property: its name and its value, a constant or a style expression. */
public class LayerProperty {
    public final String name;
    public final Object value;

    public LayerProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
