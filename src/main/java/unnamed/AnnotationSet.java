package unnamed;

import java.util.Set;

/** The annotations on a value, by their qualified names. */
public final class AnnotationSet {
    public final Set<QualifiedName> names;

    public AnnotationSet(Set<QualifiedName> names) {
        this.names = names;
    }

    public boolean hasAnnotation(QualifiedName name) {
        return names.contains(name);
    }
}
