/*
 * Holds a type's constructor, arguments, nullability, scope and attributes, all set once. Each
 * WrappedType getter returns the field passed to the constructor, and the arguments list is kept
 * as the reference given.
 */
package unnamed;

import java.util.List;

/** A type made of a constructor and its arguments, nullable or not. */
public class BasicType extends WrappedType {
    public final TypeHead constructor;
    public final List arguments;
    public final boolean nullable;
    public final Scope scope;
    public final TypeAttributes attributes;

    /**
     * No argument is checked here; BuiltInTypes' NOTHING passes a null scope.
     */
    public BasicType(TypeHead constructor, List arguments, boolean nullable, Scope scope, TypeAttributes attributes) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.scope = scope;
        this.attributes = attributes;
    }

    @Override
    public TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean isNullable() {
        return nullable;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public TypeHead getConstructor() {
        return constructor;
    }
}
