package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** The app's custom fonts by family name, loaded from their sources. */
public final class FontManager {
    public static volatile FontManager instance;
    public final Context context;
    private final Map<String, Typeface> fonts = new HashMap<>();

    public FontManager(Context context) {
        this.context = context;
    }

    /** Loads the family's font from its source and keeps it. */
    public synchronized Typeface loadFont(String family, FontSource source) {
        Typeface typeface = source.load();
        fonts.put(family, typeface);
        return typeface;
    }

    public synchronized Typeface getFont(String family) {
        return fonts.get(family);
    }
}
