package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view group whose subclass decides how its children are laid out. */
public abstract class LayoutBase extends ViewGroup {
    public LayoutBase(Context context) {
        super(context);
    }
}
