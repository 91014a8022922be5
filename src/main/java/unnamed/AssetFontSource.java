/*
 * Loads a Typeface from a path inside the app's assets through the React context's AssetManager.
 */
package unnamed;

import android.graphics.Typeface;

import com.facebook.react.bridge.ReactApplicationContext;

/** A font file among the app's assets. */
public final class AssetFontSource extends FontSource {
    public final ReactApplicationContext context;
    public final String path;

    public AssetFontSource(ReactApplicationContext context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public Typeface load() {
        // Each call creates a new Typeface; nothing is cached here.
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}
