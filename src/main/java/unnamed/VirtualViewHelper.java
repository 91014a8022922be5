/*
 * Sorts the virtual views inside a FrameLayout host into Visible, Prerender and Hidden. Each view
 * is placed by where it lies relative to the host's drawing rect and a prerender rect widened by
 * ratio. The views live in a VirtualTree that also answers area queries. Three id sets record the
 * current split, and renderedIds holds the visible and prerender ids together. add and a non-null
 * updateState classify one view and adjust the sets directly. updateState with null recomputes
 * everything from the tree and calls setState only on views whose state changed.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class VirtualViewHelper extends ViewHelperBase {

    public final VirtualTree tree;
    public Set renderedIds;
    public Set prerenderIds;
    public HashSet visibleIds;

    public VirtualViewHelper(FrameLayout frameLayout) {
        super(frameLayout);
        boolean clipViewRecycling;
        // ExcludedLayout hosts turn off clip recycling even if they are also ClippingLayout. Other
        // hosts get it only when they are ClippingLayout.
        if (frameLayout instanceof ExcludedLayout) {
            clipViewRecycling = false;
        } else {
            clipViewRecycling = frameLayout instanceof ClippingLayout;
        }
        this.tree = new VirtualTree(clipViewRecycling);
        this.renderedIds = new LinkedHashSet();
        this.prerenderIds = new LinkedHashSet();
        this.visibleIds = new LinkedHashSet();
    }

    @Override
    public final void add(VirtualView virtualView) {
        this.tree.insert(virtualView);
        // A newly inserted view is classified at once so the id sets include it.
        this.updateState(virtualView);
    }

    @Override
    public final void remove(VirtualView virtualView) {
        ((VirtualTree) this.getVirtualViews()).remove(virtualView);
        this.renderedIds.remove(virtualView.getVirtualViewID());
        this.prerenderIds.remove(virtualView.getVirtualViewID());
        this.visibleIds.remove(virtualView.getVirtualViewID());
    }

    /**
     * Updates the state of the given virtual view, or of all virtual views when it is null.
     */
    @Override
    public final void updateState(VirtualView parent) {
        Rect drawingRect = this.drawingRect;
        this.host.getDrawingRect(drawingRect);
        // An empty drawing rect is copied as is. Otherwise the copy is widened.
        if (drawingRect.isEmpty()) {
            this.prerenderRect.set(drawingRect);
        } else {
            this.prerenderRect.set(drawingRect);
            double ratio = this.ratio;
            // Negative insets grow the rect by ratio of its size on each side: 1000 by 2000 with
            // ratio 0.5 becomes 2000 by 4000.
            this.prerenderRect.inset((int) ((-this.prerenderRect.width()) * ratio), (int) ((-this.prerenderRect.height()) * ratio));
        }
        // These defaults apply to a view that misses the drawing rect but hits the prerender rect.
        Rect rect = this.prerenderRect;
        ViewState prerender = ViewState.Prerender;
        ViewState visible = ViewState.Visible;
        ViewState hidden = ViewState.Hidden;
        Rect hiddenRect = this.hiddenRect;
        if (parent != null) {
            Rect containerRelativeRect = parent.getContainerRelativeRect();
            // A view intersecting the drawing rect is visible. One missing the prerender rect is
            // hidden, and the rest stay prerender.
            if (Rect.intersects(containerRelativeRect, drawingRect)) {
                prerender = visible;
                rect = drawingRect;
            } else if (!Rect.intersects(containerRelativeRect, rect)) {
                prerender = hidden;
                rect = hiddenRect;
            }
            parent.setState(prerender, rect);
            int ordinal = prerender.ordinal();
            // Ordinal 0 is Visible, 1 Prerender and 2 Hidden.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    this.renderedIds.remove(parent.getVirtualViewID());
                    this.prerenderIds.remove(parent.getVirtualViewID());
                    this.visibleIds.remove(parent.getVirtualViewID());
                } else {
                    this.renderedIds.add(parent.getVirtualViewID());
                    this.prerenderIds.add(parent.getVirtualViewID());
                    this.visibleIds.remove(parent.getVirtualViewID());
                }
            } else {
                // Visible ids are rendered but not prerender, which keeps renderedIds equal to the
                // visible ids plus the prerender ids.
                this.renderedIds.add(parent.getVirtualViewID());
                this.prerenderIds.remove(parent.getVirtualViewID());
                this.visibleIds.add(parent.getVirtualViewID());
            }
        } else {
            VirtualTree virtualTree = this.tree;
            // Tree queries give the ids touching the drawing rect and those touching the prerender
            // rect. The prerender ids are the difference between the two.
            Node nodeBuildNode = virtualTree.buildNode(drawingRect, "");
            HashSet visibleIds = new HashSet();
            VirtualTree.collectIds(virtualTree.root, nodeBuildNode, visibleIds);
            Rect rect2 = this.prerenderRect;
            Node nodeBuildNode2 = virtualTree.buildNode(rect2, "");
            HashSet renderedIds = new HashSet();
            VirtualTree.collectIds(virtualTree.root, nodeBuildNode2, renderedIds);
            Set prerenderIds = SetsKt.minus(renderedIds, visibleIds);
            // Only transitions are reported. With a visible and a, b rendered before, and b
            // visible with the same rendered set now, b becomes visible, a becomes prerender and
            // nothing is hidden.
            Set newlyVisible = SetsKt.minus(visibleIds, this.visibleIds);
            Set newlyPrerendered = SetsKt.minus(prerenderIds, this.prerenderIds);
            Set newlyHidden = SetsKt.minus(this.renderedIds, renderedIds);
            for (String id : (Set<String>) newlyVisible) {
                VirtualView virtualView = virtualTree.find(id);
                // Ids the tree no longer finds are skipped.
                if (virtualView != null) {
                    virtualView.setState(visible, drawingRect);
                }
            }
            for (String id : (Set<String>) newlyPrerendered) {
                VirtualView virtualView2 = virtualTree.find(id);
                if (virtualView2 != null) {
                    // rect is still the prerender rect here, because the single-view branch did
                    // not run.
                    virtualView2.setState(prerender, rect);
                }
            }
            for (String id : (Set<String>) newlyHidden) {
                VirtualView virtualView3 = virtualTree.find(id);
                if (virtualView3 != null) {
                    virtualView3.setState(hidden, hiddenRect);
                }
            }
            // The new sets replace the old ones for the next comparison.
            this.visibleIds = visibleIds;
            this.prerenderIds = ListUtils.copyOf(prerenderIds);
            this.renderedIds = ListUtils.copyOf(renderedIds);
        }
    }

    @Override
    public final Collection getVirtualViews() {
        // The tree itself is returned, which is why remove can cast it back to VirtualTree.
        return this.tree;
    }
}
