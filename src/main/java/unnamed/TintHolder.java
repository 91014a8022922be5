package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/** A shape drawable filled with one colour; state.fillColor holds the fill. */
public class TintHolder extends ColorDrawable {
    public final State state = new State();

    public void setFillColor(ColorStateList fillColor) {
        state.fillColor = fillColor;
        setColor(fillColor.getDefaultColor());
    }

    public static final class State {
        public ColorStateList fillColor;
    }
}
