/*
 * Abstract base that gives subclasses one public, mutable, untyped items list.
 */
package unnamed;

import java.util.List;

public abstract class ItemListHolder {
    public List items;
}
