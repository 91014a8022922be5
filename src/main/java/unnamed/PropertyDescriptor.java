package unnamed;

/** One property of a record: its JavaScript key, annotations, type and index in its accessor. */
public final class PropertyDescriptor {
    public final String name;
    public final PropertyAnnotation[] annotations;
    public final TypeArgument type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, PropertyAnnotation[] annotations, TypeArgument type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
