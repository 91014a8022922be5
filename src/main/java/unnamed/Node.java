package unnamed;

/**
 * A node of VirtualTree: the interval [start, end) of one virtual view on the scroll axis, the
 * largest end below it, and its children.
 */
public final class Node {
    public final int start;
    public final int end;
    public final String id;
    public int maxEnd;
    public Node left;
    public Node right;

    public Node(int start, int end, String id) {
        this.start = start;
        this.end = end;
        this.id = id;
        this.maxEnd = end;
    }
}
