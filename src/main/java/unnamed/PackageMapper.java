package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 7 takes an entry of the generated package list as the package it is. */
public final class PackageMapper implements Function1<Object, Object> {
    public final int kind;

    public PackageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
