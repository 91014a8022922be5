package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BufferedFileOutputTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final List<Object> lent = new ArrayList<>();
    final List<Object> returned = new ArrayList<>();
    final ByteArrayPool pool = new ByteArrayPool() {
        @Override
        public Object acquire(Class type, int size) {
            byte[] array = new byte[size];
            lent.add(array);
            return array;
        }

        @Override
        public void release(Object array) {
            returned.add(array);
        }
    };

    /** Writes a byte array the way an image cache's encoder does: through the pool's buffer. */
    final FileWriter writer = (data, file, options) -> {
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

    @Test
    public void smallAndLargeWritesReachTheFileWhole() throws Exception {
        byte[] data = new byte[200000];
        new Random(3).nextBytes(data);
        File file = folder.newFile();
        assertTrue(writer.writeTo(data, file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(1, lent.size());
        assertEquals(65536, ((byte[]) lent.get(0)).length);
        assertSame(lent.get(0), returned.get(0));
    }

    @Test
    public void closeFlushesAndGivesTheBufferBackOnce() throws Exception {
        File file = folder.newFile();
        BufferedFileOutput out = new BufferedFileOutput(new FileOutputStream(file), pool);
        out.write(new byte[] {1, 2, 3});
        assertEquals(0, file.length());
        out.close();
        out.close();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        assertEquals(1, returned.size());
        assertNull(out.buffer);
    }
}
