package unnamed;

/** A flag of a generated record table. */
public final class PropertyFlag {
    public final int value;

    public PropertyFlag(int value) {
        this.value = value;
    }
}
