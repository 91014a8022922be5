/*
 * Declares setters that apply Reanimated values to a native View: a nodes array, a result string,
 * and position and size as React Native Dynamic values, which may hold a number or a string.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface ReanimatedViewUpdater extends ViewUpdater {
    public void setNodes(View view, ReadableArray nodes);

    public void setResult(View view, String result);

    public void setX(View view, Dynamic x);

    public void setY(View view, Dynamic y);

    public void setWidth(View view, Dynamic width);

    public void setHeight(View view, Dynamic height);
}
