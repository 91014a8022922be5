package unnamed;

import java.lang.annotation.Annotation;

/**
 * A FieldTag value: the field number stored under FieldTag.class in a field's properties.
 */
public final class Priority implements FieldTag {
    public final int tag;

    public Priority(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
