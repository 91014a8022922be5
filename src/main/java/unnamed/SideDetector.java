package unnamed;

/** The two-finger shove (tilt) gesture's state. */
public final class SideDetector {
    public org.maplibre.android.maps.d listener;
    public boolean inProgress;
}
