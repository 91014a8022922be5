package unnamed;

/** Renders types as text. */
public class TypeRenderer {
    public static final TypeRenderer DEFAULT = new TypeRenderer();

    /** A type with bounds renders its range; any other type its constructor, then ? if nullable. */
    public String render(KotlinType type) {
        if (type instanceof DelegatingBase) {
            return ((DelegatingBase) type).formatRange(this, this);
        }
        return type.getConstructor() + (type.isNullable() ? "?" : "");
    }
}
