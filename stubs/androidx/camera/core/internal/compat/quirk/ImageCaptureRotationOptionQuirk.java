/*
 * Stand-in for CameraX's androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
 * (Google's Maven repository only): the device quirk whose presence means the camera ignores the
 * JPEG rotation option. The project only looks it up by class among the device's quirks.
 */
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureRotationOptionQuirk {
}
