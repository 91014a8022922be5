package unnamed;

/** Names of annotations the reflection code looks for. */
public final class AnnotationNames {
    /** Marks a declaration that is left out. */
    public static final QualifiedName EXCLUDED = new QualifiedName("kotlin.internal.Excluded");

    private AnnotationNames() {
    }
}
