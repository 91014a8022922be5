package unnamed;

/** A bare class with no members, standing in for one that can't be found. */
public final class ClassStub implements ClassContainer {
    public final StorageManager storage;
    public final ClassContainer container;
    public final String name;
    public final boolean isInner;
    public final int typeParameterCount;

    public ClassStub(StorageManager storage, ClassContainer container, String name, boolean isInner, int typeParameterCount) {
        this.storage = storage;
        this.container = container;
        this.name = name;
        this.isInner = isInner;
        this.typeParameterCount = typeParameterCount;
    }
}
