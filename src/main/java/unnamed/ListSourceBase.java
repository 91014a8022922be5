package unnamed;

import java.util.List;

/** A source of list items, with the container it belongs to and the callback it tells. */
public abstract class ListSourceBase {
    public final SourceContainer container;
    public final SourceCallback callback;

    public ListSourceBase(SourceContainer container, SourceCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    public abstract List getItems();
}
