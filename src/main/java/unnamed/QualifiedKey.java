/*
 * Keys a registered component by its class plus an optional qualifier annotation, for use in hash
 * maps.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Objects;

/** A component type with the qualifier annotation it is registered under. */
public final class QualifiedKey {
    public final Class<? extends Annotation> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<? extends Annotation> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Classes compare by reference; a null qualifier matches only null, and Objects.hash
        // accepts it too.
        return other instanceof QualifiedKey && ((QualifiedKey) other).qualifier == qualifier && ((QualifiedKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
