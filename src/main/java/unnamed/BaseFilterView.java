/*
 * Base for filter definition views in which each subclass turns a rendered bitmap into a filtered
 * one. selectBitmap lets a subclass take an earlier named result from the results map, or a
 * fallback bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.FilterRegion;

import java.util.HashMap;

abstract public class BaseFilterView extends DefinitionView {

    public String name;
    public final FilterRegion filterRegion = new FilterRegion();

    public BaseFilterView(ReactContext reactContext) {
        super(reactContext);
    }

    /**
     * Final and empty, so no filter subclass can store a definition through this hook.
     */
    @Override
    public final void saveDefinition() {}

    abstract public Bitmap applyFilter(HashMap results, Bitmap renderedBitmap);

    public static Bitmap selectBitmap(
      HashMap results,
      Bitmap fallback,
      String attributeName) {
        // A null attribute name, a missing key and a null map entry all give the fallback. A value
        // that is not a Bitmap throws ClassCastException.
        Bitmap bitmap =
          attributeName != null
            ? (Bitmap) results.get(attributeName)
            : null;
        return bitmap != null ? bitmap : fallback;
    }
}
