package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Byte buffer helpers. */
public final class Buffers {
    private Buffers() {
    }

    /** Writes the buffer's remaining bytes to the file, replacing it; the buffer's position is kept. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(buffer.duplicate());
        }
    }
}
