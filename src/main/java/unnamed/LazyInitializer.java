package unnamed;

import kotlin.jvm.functions.Function0;

/** Computes a lazily built part of a reflected declaration; kind 21 is a property's getter. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new PropertyGetter((PropertyBase) owner);
    }
}
