package unnamed;

import android.content.Context;
import android.util.Rational;
import android.widget.FrameLayout;

/** A camera preview view: redrawn when its size changes; its view port follows its aspect ratio. */
public class ViewPort extends FrameLayout {
    public ViewPort(Context context) {
        super(context);
    }

    /** Redraws the preview for the view's current size. */
    public void resetState() {
        invalidate();
    }

    /** The aspect ratio of the area the camera output is cropped to, or null before layout. */
    public Rational getViewPort() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new Rational(getWidth(), getHeight());
    }
}
