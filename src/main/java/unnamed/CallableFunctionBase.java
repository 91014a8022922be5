package unnamed;

/** A function reference: calls go to the declaration it refers to. */
public abstract class CallableFunctionBase {
    public abstract OwnerInfo getOwnerProperty();

    public abstract CallableOwner getOwnerCallable();

    public Object call(Object... args) {
        return getOwnerCallable().call(args);
    }
}
