package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The 3A (auto-exposure, auto-focus, auto-white-balance) control of a camera: its settings, their generation and the request processor they go to. */
public class CameraControlState {
    public final Object lock = new Object();
    public final Camera camera;
    public final List<Function1> listeners = new ArrayList<>();
    public RequestProcessor processor;
    public int templateType = CameraDevice.TEMPLATE_PREVIEW;
    public long generation;
    public int flashMode = FLASH_MODE_OFF;
    public boolean torchEnabled;
    public Integer aeOverride;
    public Integer afOverride;
    public Throwable lastError;

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public CameraControlState(CameraTraits traits) {
        this.camera = new Camera(traits);
    }

    /** The settings changed: a new generation of 3A modes is due. */
    public void refresh() {
        synchronized (lock) {
            generation++;
        }
    }

    /** The override if any; with the torch on, ON; else the mode the flash mode needs. */
    public int resolveAeMode(int flashMode, boolean torchEnabled, Integer aeOverride) {
        if (aeOverride != null) {
            return aeOverride;
        }
        if (torchEnabled) {
            return CaptureRequest.CONTROL_AE_MODE_ON;
        }
        switch (flashMode) {
            case FLASH_MODE_AUTO:
                return CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
            case FLASH_MODE_ON:
                return CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            default:
                return CaptureRequest.CONTROL_AE_MODE_ON;
        }
    }

    public void reportError(Throwable error) {
        lastError = error;
        Log.e("CameraControl", "3A update failed", error);
    }

    /** The camera the state controls. */
    public static final class Camera {
        public final CameraTraits traits;

        public Camera(CameraTraits traits) {
            this.traits = traits;
        }
    }
}
