/*
 * Scans a JPEG stream segment by segment until it reaches the APP1 segment that begins with the
 * Exif header, then reads the orientation entry of the first TIFF directory. The constructor
 * throws IOException when the stream isn't a JPEG, when scan data or the end marker comes first,
 * or when directory offsets run past the segment.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Reads a JPEG up to its EXIF segment and keeps the orientation tag (1, upright, when the tag is absent). */
public final class ExifInput {
    private static final int ORIENTATION_TAG = 0x0112;

    public final int orientation;

    public ExifInput(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        if (in.readUnsignedShort() != 0xFFD8) {
            throw new IOException("Not a JPEG");
        }
        while (true) {
            int marker = in.readUnsignedShort();
            if (marker == 0xFFDA || marker == 0xFFD9) {
                throw new IOException("No EXIF segment");
            }
            // The stored length counts its own two bytes, so a length of 2 gives an empty segment.
            byte[] segment = new byte[in.readUnsignedShort() - 2];
            in.readFully(segment);
            if (marker == 0xFFE1 && segment.length > 14 && new String(segment, 0, 6, StandardCharsets.ISO_8859_1).equals("Exif\0\0")) {
                orientation = readOrientation(ByteBuffer.wrap(segment, 6, segment.length - 6).slice());
                return;
            }
        }
    }

    private static int readOrientation(ByteBuffer tiff) throws IOException {
        try {
            // The first two TIFF bytes set the byte order: II means little-endian, anything else
            // big-endian.
            tiff.order(tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            int directory = tiff.getInt(4);
            int count = tiff.getShort(directory) & 0xFFFF;
            for (int i = 0; i < count; i++) {
                // Entries are 12 bytes each and follow the 2-byte count; a short value sits at
                // offset 8 of its entry.
                int entry = directory + 2 + i * 12;
                if ((tiff.getShort(entry) & 0xFFFF) == ORIENTATION_TAG) {
                    return tiff.getShort(entry + 8) & 0xFFFF;
                }
            }
            return 1;
        } catch (IndexOutOfBoundsException e) {
            throw new IOException("Malformed EXIF segment", e);
        }
    }
}
