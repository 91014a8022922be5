/*
 * Wraps a pair of BasicType values and forwards attributes, nullability, scope, argument list and
 * constructor to the one chosen by delegate(). Subclasses choose the delegate and supply
 * formatRange.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingBase extends WrappedType implements TypeMarker {
    public final BasicType primary;
    public final BasicType secondary;

    public DelegatingBase(BasicType primary, BasicType secondary) {
        super();
        // These calls throw NullPointerException for a null argument before any field is set.
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    public abstract BasicType delegate();

    @Override
    public final TypeAttributes getAttributes() {
        return this.delegate().getAttributes();
    }

    @Override
    public final boolean isNullable() {
        return this.delegate().isNullable();
    }

    /**
     * Unlike the other forwarders this one is not final, so subclasses may answer scope
     * themselves.
     */
    @Override
    public Scope getScope() {
        return this.delegate().getScope();
    }

    public abstract String formatRange(TypeRenderer start, TypeRenderer end);

    @Override
    public final List getArguments() {
        return this.delegate().getArguments();
    }

    @Override
    public final TypeHead getConstructor() {
        return this.delegate().getConstructor();
    }

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.render(this);
    }
}
