package unnamed;

/** The two-finger rotate gesture's state and the angle it must pass to start. */
public final class RotateDetector {
    public org.maplibre.android.maps.c listener;
    public float angleThreshold;
    public boolean inProgress;
}
