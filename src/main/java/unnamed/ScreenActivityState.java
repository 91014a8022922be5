package unnamed;

/** Whether a screen is shown: inactive, transitioning or on top. */
public enum ScreenActivityState {
    INACTIVE,
    TRANSITIONING_OR_BELOW_TOP,
    ON_TOP
}
