/*
 * Exercises the iterator of a file-backed queue of byte arrays kept in a temporary folder: ordered
 * reads, removal of the head only, the error at the end of the queue, invalidation by a later add,
 * and use after close.
 */
package unnamed;

import static org.junit.Assert.*;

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

    /**
     * Each element is 1000 bytes all set to one value, so it can be recognized from any of its
     * bytes.
     */
    static byte[] element(int value) {
        byte[] bytes = new byte[1000];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void iteratesInOrderAndRemovesOnlyTheHead() throws Exception {
        FileQueue queue = new FileQueue(new File(folder.getRoot(), "queue"));
        for (int i = 1; i <= 3; i++) queue.add(element(i));
        Iterator iterator = queue.iterator();
        // Removing the first two heads leaves element 3, and elements 4 and 5 then follow it,
        // giving three elements in order.
        iterator.next();
        iterator.remove();
        iterator.next();
        iterator.remove();
        queue.add(element(4));
        queue.add(element(5));
        List<Object> left = new ArrayList<>();
        queue.forEach(left::add);
        assertEquals(3, left.size());
        for (int i = 0; i < 3; i++) assertArrayEquals(element(i + 3), (byte[]) left.get(i));

        iterator = queue.iterator();
        iterator.next();
        iterator.next();
        // This iterator has moved past the head, so remove must be refused.
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        iterator.next();
        assertThrows(NoSuchElementException.class, iterator::next);
        // Adding an element after the iterator was created invalidates it on its next call.
        queue.add(element(6));
        assertThrows(ConcurrentModificationException.class, iterator::next);

        Iterator closed = queue.iterator();
        // Closing the queue invalidates iterators that already exist, so even hasNext throws.
        queue.close();
        assertThrows(IllegalStateException.class, closed::hasNext);
    }
}
