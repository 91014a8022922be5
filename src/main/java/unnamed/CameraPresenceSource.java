package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;

/** Which cameras the system has, as last read from the camera manager. */
public class CameraPresenceSource {
    public final CameraManager cameraManager;
    public volatile List cameras;
    public volatile Exception error;

    public CameraPresenceSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Publishes the cameras present now, or the error that hid them. */
    public void publish(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
