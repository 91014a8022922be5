package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

/** An SVG element that is not drawn itself but defined for others to use, such as a filter. */
public abstract class DefinitionView extends FrameLayout {
    public DefinitionView(ReactContext reactContext) {
        super(reactContext);
    }

    /** Makes the definition available under its name. */
    public abstract void saveDefinition();
}
