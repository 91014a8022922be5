package unnamed;

import android.graphics.Typeface;

/** Where a custom font's file is: an asset of the app or a file on the device. */
public abstract class FontSource {
    public abstract Typeface load();
}
