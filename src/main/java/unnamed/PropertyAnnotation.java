package unnamed;

/** An annotation a record or one of its properties carries, with its flags and value. */
public final class PropertyAnnotation {
    public final Class<?> annotationClass;
    public final int flags;
    public final Object value;

    public PropertyAnnotation(Class<?> annotationClass, int flags, Object value) {
        this.annotationClass = annotationClass;
        this.flags = flags;
        this.value = value;
    }
}
