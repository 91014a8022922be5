/*
 * A ContextKey that pairs a transform with an upstream key. Wrapping another TransformingDelegate
 * keeps only that one's upstream, so chains stay one level deep and the inner transform is not
 * kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingDelegate implements ContextKey {
    public final Function1 transform;
    public final ContextKey upstream;

    public TransformingDelegate(ContextKey atom, Function1 transform) {
        Intrinsics.checkNotNullParameter(atom, "atom");
        this.transform = transform;
        this.upstream = atom instanceof TransformingDelegate ? ((TransformingDelegate) atom).upstream : atom;
    }
}
