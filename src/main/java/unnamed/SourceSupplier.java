/*
 * Supplier whose invoke returns the ValueSource it was built with. The index is stored but invoke
 * never reads it.
 */
package unnamed;

public final class SourceSupplier implements FieldTypeProvider {
    public final int index;
    public final ValueSource source;

    public SourceSupplier(ValueSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source;
    }
}
