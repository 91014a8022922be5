package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/** What a picture request asks for: its rotation, its crop and the sensor-to-buffer transform. */
public final class CaptureRequestInfo {
    public final int rotationDegrees;
    public final Rect cropRect;
    public final Matrix sensorToBufferTransform;

    public CaptureRequestInfo(int rotationDegrees, Rect cropRect, Matrix sensorToBufferTransform) {
        this.rotationDegrees = rotationDegrees;
        this.cropRect = cropRect;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }
}
