package unnamed;

import java.util.List;

/** A type: its constructor, arguments, nullability, members and attributes. */
public abstract class KotlinType {
    public abstract TypeAttributes getAttributes();

    public abstract boolean isNullable();

    public abstract Scope getScope();

    public abstract List getArguments();

    public abstract TypeHead getConstructor();
}
