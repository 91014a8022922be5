/*
 * Keeps virtual views by id in insertion order and, after each insert or remove, rebuilds from
 * scratch a balanced interval tree of their extents on the scroll axis. Each node also holds the
 * largest end in its subtree, which lets collectIds skip whole subtrees that finish before a query
 * starts.
 */
package unnamed;

import android.graphics.Rect;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The virtual views of a container in an interval tree on the scroll axis (left and right when
 * horizontal, top and bottom otherwise), so a query finds those that overlap a rectangle.
 */
public final class VirtualTree extends AbstractCollection<VirtualView> {
    public final boolean horizontal;
    /**
     * Keyed by id, so inserting a view whose id is already present replaces the old one; every
     * rebuild reads its nodes from these values.
     */
    public final Map<String, VirtualView> views = new LinkedHashMap<>();
    public Node root;

    public VirtualTree(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void insert(VirtualView view) {
        views.put(view.getVirtualViewID(), view);
        rebuild();
    }

    @Override
    public boolean remove(Object view) {
        boolean removed = views.remove(((VirtualView) view).getVirtualViewID()) != null;
        rebuild();
        return removed;
    }

    public VirtualView find(String id) {
        return views.get(id);
    }

    public Node buildNode(Rect rect, String id) {
        return horizontal ? new Node(rect.left, rect.right, id) : new Node(rect.top, rect.bottom, id);
    }

    /** Adds to out the ids of the nodes under root that overlap query. */
    public static void collectIds(Node root, Node query, Set out) {
        // A subtree whose largest end is at or before the query start can't overlap it, because
        // ends are exclusive.
        if (root == null || root.maxEnd <= query.start) {
            return;
        }
        collectIds(root.left, query, out);
        // Nodes to the right start no earlier than this one, so once this start reaches the query
        // end, neither this node nor its right side can overlap; for example, node [20,30) against
        // query [10,20) is skipped.
        if (root.start < query.end) {
            if (query.start < root.end) {
                out.add(root.id);
            }
            collectIds(root.right, query, out);
        }
    }

    @Override
    public Iterator<VirtualView> iterator() {
        return views.values().iterator();
    }

    @Override
    public int size() {
        return views.size();
    }

    private void rebuild() {
        List<Node> nodes = new ArrayList<>();
        for (VirtualView view : views.values()) {
            nodes.add(buildNode(view.getContainerRelativeRect(), view.getVirtualViewID()));
        }
        nodes.sort((a, b) -> Integer.compare(a.start, b.start));
        root = balanced(nodes, 0, nodes.size());
    }

    private static Node balanced(List<Node> sorted, int from, int to) {
        if (from >= to) {
            return null;
        }
        // The unsigned shift halves the sum without going negative on overflow; with 5 sorted
        // nodes the root is index 2 and its children are 1 and 4.
        int middle = (from + to) >>> 1;
        Node node = sorted.get(middle);
        node.left = balanced(sorted, from, middle);
        node.right = balanced(sorted, middle + 1, to);
        if (node.left != null) {
            node.maxEnd = Math.max(node.maxEnd, node.left.maxEnd);
        }
        if (node.right != null) {
            node.maxEnd = Math.max(node.maxEnd, node.right.maxEnd);
        }
        return node;
    }
}
