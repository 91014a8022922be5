/*
 * Resolves its binding on each get by passing id to create on the holder's owner, so whether
 * results are shared depends on that owner.
 */
package unnamed;

/** Provides the binding numbered {@code id} of a component's holder. */
public final class IndexedProvider implements Provider {
    public final int id;
    public final int kind;
    public final ParentComponent parent;
    public final LazyServiceHolder holder;

    public IndexedProvider(int id, int kind, ParentComponent parent, LazyServiceHolder holder) {
        this.id = id;
        this.kind = kind;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.owner.create(id);
    }
}
