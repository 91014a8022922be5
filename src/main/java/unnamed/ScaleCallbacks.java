package unnamed;

/** Listener of the map's scale gesture, with its speed and velocity thresholds. */
public final class ScaleCallbacks {
    public final GestureController controller;

    public ScaleCallbacks(GestureController controller, float densityConstant, float minimumScaleSpeed, float minimumAngledScaleSpeed, float minimumScaleVelocity) {
        this.controller = controller;
    }
}
