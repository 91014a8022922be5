package unnamed;

import java.util.AbstractList;

/**
 * The empty repeated field: holds nothing and takes nothing.
 */
public final class ProtoLists extends AbstractList implements ProtoList {
    public static final ProtoList EMPTY = new ProtoLists();

    private ProtoLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
