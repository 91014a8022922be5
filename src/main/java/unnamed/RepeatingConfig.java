package unnamed;

import android.util.Range;

/** The repeating request of a camera session: its template (-1 when unset) and frame-rate range. */
public class RepeatingConfig {
    public final int templateType;
    private final Range<Integer> fpsRange;

    public RepeatingConfig(int templateType, Range<Integer> fpsRange) {
        this.templateType = templateType;
        this.fpsRange = fpsRange;
    }

    /** The frame rates asked for; 0 to 0 when none. */
    public Range<Integer> fpsRange() {
        return fpsRange;
    }
}
