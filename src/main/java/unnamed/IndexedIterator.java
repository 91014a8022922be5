/*
 * Walks a TypedArrayList from index 0 upward. Because size is read on each hasNext, elements added
 * during iteration are still visited.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a typed array's elements by index. */
public final class IndexedIterator implements Iterator {
    public final TypedArrayList list;
    public int index;

    public IndexedIterator(TypedArrayList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
