/*
 * Maps each haptic style name JavaScript sends to the HapticFeedbackConstants value a view's
 * performHapticFeedback takes. value holds the name, and toFeedbackConstant returns the constant
 * of the given style.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

/** The Android haptic feedback types JavaScript names, with the view's feedback constant of each. */
public enum HapticStyle {
    CONFIRM("confirm", HapticFeedbackConstants.CONFIRM),
    REJECT("reject", HapticFeedbackConstants.REJECT),
    LONG_PRESS("long-press", HapticFeedbackConstants.LONG_PRESS),
    VIRTUAL_KEY("virtual-key", HapticFeedbackConstants.VIRTUAL_KEY),
    KEYBOARD_TAP("keyboard-tap", HapticFeedbackConstants.KEYBOARD_TAP),
    CLOCK_TICK("clock-tick", HapticFeedbackConstants.CLOCK_TICK),
    CONTEXT_CLICK("context-click", HapticFeedbackConstants.CONTEXT_CLICK),
    GESTURE_START("gesture-start", HapticFeedbackConstants.GESTURE_START),
    GESTURE_END("gesture-end", HapticFeedbackConstants.GESTURE_END),
    TOGGLE_ON("toggle-on", HapticFeedbackConstants.TOGGLE_ON),
    TOGGLE_OFF("toggle-off", HapticFeedbackConstants.TOGGLE_OFF);

    /**
     * The lowercase, hyphenated name from JavaScript, for example long-press for LONG_PRESS.
     */
    public final String value;
    private final int feedbackConstant;

    HapticStyle(String value, int feedbackConstant) {
        this.value = value;
        this.feedbackConstant = feedbackConstant;
    }

    /**
     * Reads the private constant of the given style; a null style throws NullPointerException.
     */
    public static int toFeedbackConstant(HapticStyle style) {
        return style.feedbackConstant;
    }
}
