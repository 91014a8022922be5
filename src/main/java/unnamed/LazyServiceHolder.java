/*
 * Builds the set of providers that one component module uses. Each field wraps an IndexedProvider
 * in ScopedProvider.of. Every IndexedProvider gets the same parent module, this holder and second
 * argument 7, and its own index; the indices run from 0 to 17 with none repeated. Three
 * DelegateProviders are created empty and get their delegates later in the constructor, so each
 * exists as an object before its delegate is built.
 */
package unnamed;

public final class LazyServiceHolder {
    public final Provider lazyDenary;
    public final Provider lazyDuodenary;
    public final Provider lazyNonary;
    public final Provider lazyOctonary;
    public final Provider lazyPrimary;
    public final Provider lazyQuaternary;
    public final Provider lazyQuattuordenary;
    public final Provider lazyQuinary;
    public final Provider lazyQuindenary;
    public final Provider lazySecondary;
    public final Provider lazySenary;
    public final Provider lazySeptenary;
    public final Provider lazyTertiary;
    public final Provider lazyTredenary;
    public final Provider lazyUndenary;
    /**
     * Stored from the constructor and not read by the shown code.
     */
    public final ComponentModule owner;
    public final DelegateProvider signalA;
    public final DelegateProvider signalB;
    public final DelegateProvider signalC;

    /**
     * The first argument of each IndexedProvider decides what it provides, and passing this lets a
     * provider reach the other providers held here.
     */
    public LazyServiceHolder(ParentComponent module, ComponentModule owner) {
        this.owner = owner;
        lazyPrimary = ScopedProvider.of(new IndexedProvider(2, 7, module, this));
        lazySecondary = ScopedProvider.of(new IndexedProvider(1, 7, module, this));
        lazyTertiary = ScopedProvider.of(new IndexedProvider(4, 7, module, this));
        // The three signals start without delegates. signalC and signalB get theirs after
        // lazyQuaternary is built, and signalA gets its own after lazyOctonary.
        signalA = new DelegateProvider(15, false);
        signalB = new DelegateProvider(15, false);
        signalC = new DelegateProvider(15, false);
        lazyQuaternary = ScopedProvider.of(new IndexedProvider(9, 7, module, this));
        // Each setDelegate call in this constructor fills one signal exactly once.
        DelegateProvider.setDelegate(signalC, ScopedProvider.of(new IndexedProvider(8, 7, module, this)));
        DelegateProvider.setDelegate(signalB, ScopedProvider.of(new IndexedProvider(7, 7, module, this)));
        lazyQuinary = ScopedProvider.of(new IndexedProvider(10, 7, module, this));
        lazySenary = ScopedProvider.of(new IndexedProvider(11, 7, module, this));
        lazySeptenary = ScopedProvider.of(new IndexedProvider(6, 7, module, this));
        lazyOctonary = ScopedProvider.of(new IndexedProvider(5, 7, module, this));
        DelegateProvider.setDelegate(signalA, ScopedProvider.of(new IndexedProvider(3, 7, module, this)));
        lazyNonary = ScopedProvider.of(new IndexedProvider(13, 7, module, this));
        lazyDenary = ScopedProvider.of(new IndexedProvider(14, 7, module, this));
        lazyUndenary = ScopedProvider.of(new IndexedProvider(12, 7, module, this));
        lazyDuodenary = ScopedProvider.of(new IndexedProvider(15, 7, module, this));
        lazyTredenary = ScopedProvider.of(new IndexedProvider(17, 7, module, this));
        lazyQuattuordenary = ScopedProvider.of(new IndexedProvider(16, 7, module, this));
        lazyQuindenary = ScopedProvider.of(new IndexedProvider(0, 7, module, this));
    }
}
