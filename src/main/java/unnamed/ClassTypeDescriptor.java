package unnamed;

/** The type of a class with no arguments, nullable or not. */
public final class ClassTypeDescriptor {
    public final ClassHandle classifier;
    public final boolean nullable;
    public final Object computeJavaType;

    public ClassTypeDescriptor(ClassHandle classifier, boolean nullable, Object computeJavaType) {
        this.classifier = classifier;
        this.nullable = nullable;
        this.computeJavaType = computeJavaType;
    }
}
