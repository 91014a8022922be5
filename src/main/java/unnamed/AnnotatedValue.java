package unnamed;

/** A value that carries annotations. */
public interface AnnotatedValue {
    AnnotationSet getAnnotations();
}
