/*
 * Property component whose state view is built on first request by a LazyInitializer and then
 * kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyStateComponent extends PropertyBase implements PropertyView {
    public final Lazy lazyState;

    public LazyStateComponent(DeclarationContainer styleBundle, NamedDescriptor entity) {
        super(styleBundle, entity);
        entity.getClass();
        LazyInitializer factory = new LazyInitializer(21, this);
        // PUBLICATION lets racing first calls each run the initializer, but every caller gets the
        // first value stored.
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final StateView getStateView() {
        return (PropertyGetter) this.lazyState.getValue();
    }
}
