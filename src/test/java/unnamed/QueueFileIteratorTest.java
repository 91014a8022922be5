package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QueueFileIteratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static byte[] element(int value, int length) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    static List<byte[]> contents(FileQueue queue) {
        List<byte[]> result = new ArrayList<>();
        for (Object element : queue) result.add((byte[]) element);
        return result;
    }

    @Test
    public void iteratesInOrderAndRemovesTheHead() throws Exception {
        File file = new File(folder.getRoot(), "queue");
        FileQueue queue = new FileQueue(file);
        for (int i = 1; i <= 3; i++) queue.add(element(i, 1000));
        Iterator iterator = queue.iterator();
        iterator.next();
        iterator.remove();
        iterator.next();
        iterator.remove();
        // The next two elements run past the end of the file's ring and wrap to its start.
        queue.add(element(4, 1000));
        queue.add(element(5, 1000));
        List<byte[]> left = contents(queue);
        assertEquals(3, left.size());
        for (int i = 0; i < 3; i++) assertArrayEquals(element(i + 3, 1000), left.get(i));
        queue.close();

        FileQueue reopened = new FileQueue(file);
        assertEquals(3, contents(reopened).size());
        assertArrayEquals(element(5, 1000), contents(reopened).get(2));
    }

    @Test
    public void refusesAnythingButTheHead() throws Exception {
        FileQueue queue = new FileQueue(new File(folder.getRoot(), "queue"));
        queue.add(element(1, 10));
        queue.add(element(2, 20));
        Iterator iterator = queue.iterator();
        iterator.next();
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);

        Iterator stale = queue.iterator();
        queue.add(element(3, 5));
        assertThrows(ConcurrentModificationException.class, stale::next);

        Iterator closed = queue.iterator();
        queue.close();
        assertThrows(IllegalStateException.class, closed::hasNext);
        assertThrows(IllegalStateException.class, closed::next);
    }
}
