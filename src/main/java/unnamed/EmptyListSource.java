package unnamed;

import java.util.List;

public final class EmptyListSource extends ListSourceBase {
    @Override
    public final List getItems() {
        return EmptyItems.INSTANCE;
    }

    public EmptyListSource(SourceContainer sourceContainer, SourceCallback callback) {
        super(sourceContainer, callback);
    }
}
