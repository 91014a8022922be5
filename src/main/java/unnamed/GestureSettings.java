package unnamed;

/** Which map gestures are enabled: move (scroll), scale (zoom), rotate and side (tilt). */
public class GestureSettings {
    public boolean moveEnabled = true;
    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    public boolean sideEnabled = true;
}
