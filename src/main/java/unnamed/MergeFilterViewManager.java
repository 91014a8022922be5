/*
 * Applies JavaScript props to a merge filter view. setNodes replaces the input list, and the other
 * setters store the result name and the filter region's x, y, width and height in the view's
 * BaseFilterView fields.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

/** Sets the props of a merge filter primitive from JavaScript on its view. */
public final class MergeFilterViewManager implements ReanimatedViewUpdater {
    @Override
    public void setNodes(View view, ReadableArray nodes) {
        MergeFilterView filter = (MergeFilterView) view;
        // Cleared first, so each prop update replaces the inputs rather than appending to the
        // previous list.
        filter.nodes.clear();
        for (int i = 0; i < nodes.size(); i++) {
            filter.nodes.add(nodes.getString(i));
        }
    }

    @Override
    public void setResult(View view, String result) {
        ((BaseFilterView) view).name = result;
    }

    @Override
    public void setX(View view, Dynamic x) {
        ((BaseFilterView) view).filterRegion.x = x;
    }

    @Override
    public void setY(View view, Dynamic y) {
        ((BaseFilterView) view).filterRegion.y = y;
    }

    @Override
    public void setWidth(View view, Dynamic width) {
        ((BaseFilterView) view).filterRegion.width = width;
    }

    @Override
    public void setHeight(View view, Dynamic height) {
        ((BaseFilterView) view).filterRegion.height = height;
    }
}
