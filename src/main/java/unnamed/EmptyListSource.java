/*
 * A list source whose items are always Kotlin's empty list. Both constructor arguments go
 * unchanged to ListSourceBase.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListSource extends ListSourceBase {
    @Override
    public final List getItems() {
        return CollectionsKt.emptyList();
    }

    public EmptyListSource(SourceContainer sourceContainer, SourceCallback callback) {
        super(sourceContainer, callback);
    }
}
