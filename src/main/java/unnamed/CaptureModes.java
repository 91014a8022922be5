package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

/** The 3A modes a camera supports. */
public final class CaptureModes {
    private CaptureModes() {
    }

    /** The auto-exposure mode if the camera has it, else ON, else OFF. */
    public static Integer supportedAeMode(CameraTraits traits, int mode) {
        if (traits.aeModes.contains(mode)) {
            return mode;
        }
        return traits.aeModes.contains(CaptureRequest.CONTROL_AE_MODE_ON) ? CaptureRequest.CONTROL_AE_MODE_ON : CaptureRequest.CONTROL_AE_MODE_OFF;
    }

    public static List<Integer> afModes(CameraTraits traits) {
        return traits.afModes;
    }

    public static List<Integer> awbModes(CameraTraits traits) {
        return traits.awbModes;
    }
}
