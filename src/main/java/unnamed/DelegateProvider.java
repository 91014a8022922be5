package unnamed;

/**
 * A provider whose delegate is set after it is created, so that bindings that depend on each
 * other in a cycle can be wired.
 */
public final class DelegateProvider implements Provider {
    public final int kind;
    public final boolean nullable;
    public Provider delegate;

    public DelegateProvider(int kind, boolean nullable) {
        this.kind = kind;
        this.nullable = nullable;
    }

    /** Sets the delegate of {@code provider} once. */
    public static void setDelegate(DelegateProvider provider, Provider delegate) {
        if (provider.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("The delegate isn't set yet");
        }
        return delegate.get();
    }
}
