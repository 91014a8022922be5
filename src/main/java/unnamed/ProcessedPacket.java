/*
 * An immutable bundle of what saving one captured image needs: the image, its EXIF data, format,
 * size, crop rectangle, rotation, sensor-to-buffer transform and capture result. The constructor
 * only stores the references it is given, so any null checks fall to the caller, and the Rect and
 * Matrix stay shared with whoever passed them in.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/** A captured image ready to save: its EXIF, format, size, crop, rotation, transform and result. */
public final class ProcessedPacket {
    public final CapturedImage image;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    /**
     * The rotation is stored in degrees.
     */
    public final int rotationDegrees;
    /**
     * The Matrix maps sensor coordinates to image buffer coordinates.
     */
    public final Matrix sensorToBufferTransform;
    public final CaptureResultData result;

    public ProcessedPacket(CapturedImage image, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, CaptureResultData result) {
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.result = result;
    }
}
