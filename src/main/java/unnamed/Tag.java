package unnamed;

import kotlin.jvm.functions.Function0;

/** A value computed by its supplier on first use, then kept. */
public final class Tag {
    private Function0 supplier;
    private Object value;

    public Tag(Function0 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.invoke();
            supplier = null;
        }
        return value;
    }
}
