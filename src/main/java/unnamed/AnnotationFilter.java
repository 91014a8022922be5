package unnamed;

/** Keeps or drops a named value by its annotations. */
public interface AnnotationFilter {
    boolean isNotAnnotated(QualifiedName name, AnnotatedValue value);
}
