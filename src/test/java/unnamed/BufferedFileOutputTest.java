package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/**
 * Checks BufferedFileOutput against a pool that records every array it lends and every array
 * handed back. The writes are 1, 99, 70000 and the remaining 129900 bytes, which covers a single
 * byte, a small slice, a slice larger than the buffer and the tail. The file must match the input
 * byte for byte.
 */
public class BufferedFileOutputTest {
    final List<Object> lent = new ArrayList<>();
    final List<Object> returned = new ArrayList<>();
    final ByteArrayPool pool = new ByteArrayPool() {
        // Each request adds a new array to lent, but the first array lent is always the one
        // returned.
        public Object acquire(Class type, int size) {
            lent.add(new byte[size]);
            return lent.get(0);
        }

        public void release(Object array) {
            returned.add(array);
        }
    };

    @Test
    public void smallAndLargeWritesReachTheFileWhole() throws Exception {
        // The writer reports success only if every write and the close complete without an
        // IOException.
        FileWriter writer = (data, file, options) -> {
            byte[] bytes = (byte[]) data;
            try (OutputStream out = new BufferedFileOutput(new FileOutputStream(file), pool)) {
                out.write(bytes[0]);
                out.write(bytes, 1, 99);
                out.write(bytes, 100, 70000);
                out.write(bytes, 70100, bytes.length - 70100);
                return true;
            } catch (IOException e) {
                return false;
            }
        };
        byte[] data = new byte[200000];
        new Random(3).nextBytes(data);
        File file = File.createTempFile("encoded", null);
        file.deleteOnExit();
        assertTrue(writer.writeTo(data, file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The output asked for one 65536-byte buffer, and closing it handed that same array back
        // exactly once.
        assertEquals(65536, ((byte[]) lent.get(0)).length);
        assertEquals(List.of(lent.get(0)), returned);
    }
}
