package unnamed;

/** Extra attributes carried by a type. */
public class TypeAttributes {
    public final boolean isRaw;
    public final TypeFlexibility flexibility;

    public TypeAttributes(boolean isRaw, TypeFlexibility flexibility) {
        this.isRaw = isRaw;
        this.flexibility = flexibility;
    }

    /**
     * A copy with the given flexibility and raw flag; a set bit of mask keeps the original's value
     * instead (bit 1 the flexibility, bit 2 the raw flag), as a Kotlin copy with defaults does.
     */
    public static TypeAttributes copy(TypeAttributes attributes, TypeFlexibility flexibility, boolean isRaw, Object visited, Object defaultType, int mask) {
        return new TypeAttributes((mask & 4) != 0 ? attributes.isRaw : isRaw, (mask & 2) != 0 ? attributes.flexibility : flexibility);
    }
}
