package unnamed;

/** An event of the camera view: its name and its data as JavaScript gets it. */
public final class CameraEvent {
    public final String name;
    public final String data;

    public CameraEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
