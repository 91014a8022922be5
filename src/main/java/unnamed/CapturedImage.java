package unnamed;

import java.nio.ByteBuffer;

/** An image from the camera: its format, size, planes of bytes and capture info. */
public interface CapturedImage {
    /** One plane of the image's bytes. */
    interface Plane {
        ByteBuffer getBuffer();
    }

    int getFormat();

    int getWidth();

    int getHeight();

    Plane[] getPlanes();

    Object getImageInfo();
}
