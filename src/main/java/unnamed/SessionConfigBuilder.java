package unnamed;

import android.util.Range;

/** Combines the session configurations of several use cases. */
public class SessionConfigBuilder {
    private static final Range<Integer> UNSPECIFIED = new Range<>(0, 0);

    private int templateType = -1;
    private Range<Integer> fpsRange = UNSPECIFIED;
    private boolean valid = true;
    private boolean added;

    /** Adds a use case's configuration; the first template and frame rate asked for win, a second different frame rate makes it invalid. */
    public void add(CameraSessionConfig config) {
        added = true;
        RepeatingConfig repeating = config.repeatingConfig;
        if (repeating == null) {
            return;
        }
        if (templateType == -1) {
            templateType = repeating.templateType;
        }
        Range<Integer> range = repeating.fpsRange();
        if (fpsRange.equals(UNSPECIFIED)) {
            fpsRange = range;
        } else if (!range.equals(UNSPECIFIED) && !range.equals(fpsRange)) {
            valid = false;
        }
    }

    public boolean isValid() {
        return added && valid;
    }

    public CameraSessionConfig build() {
        return new CameraSessionConfig(new RepeatingConfig(templateType, fpsRange));
    }
}
