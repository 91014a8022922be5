/*
 * Holds one capture's settings in a map keyed by CaptureOption. retrieve gives the fallback only
 * when the option was never inserted, so a null that was inserted still comes back as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A capture's settings, by option. */
public final class CaptureConfig {
    public static final CaptureOption OPTION_QUALITY = new CaptureOption("jpegQuality");
    /**
     * CaptureOption has no equals of its own, so lookups match by instance. Reusing
     * CaptureOptions' instance lets both names reach one entry.
     */
    public static final CaptureOption OPTION_ROTATION = CaptureOptions.ROTATION_OPTION;

    public final Options options = new Options();

    public static final class Options {
        private final Map<CaptureOption, Object> values = new HashMap<>();

        public void insert(CaptureOption option, Object value) {
            values.put(option, value);
        }

        public Object retrieve(CaptureOption option, Object fallback) {
            return values.containsKey(option) ? values.get(option) : fallback;
        }
    }
}
