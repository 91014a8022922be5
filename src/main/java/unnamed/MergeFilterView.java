/*
 * Merges filter inputs into one bitmap. applyFilter creates a new ARGB_8888 bitmap the same size
 * as the rendered one, then draws the bitmap chosen for each name in nodes onto it, first to last,
 * so later inputs cover earlier ones.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The SVG merge filter primitive: draws its input nodes over one another, in order. */
public final class MergeFilterView extends BaseFilterView {
    public final List<String> nodes = new ArrayList<>();

    public MergeFilterView(ReactContext reactContext) {
        super(reactContext);
    }

    @Override
    public Bitmap applyFilter(HashMap results, Bitmap renderedBitmap) {
        // A new bitmap starts fully transparent, so an empty nodes list yields a blank result.
        Bitmap merged = Bitmap.createBitmap(renderedBitmap.getWidth(), renderedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        for (String node : nodes) {
            canvas.drawBitmap(selectBitmap(results, renderedBitmap, node), 0, 0, null);
        }
        return merged;
    }
}
