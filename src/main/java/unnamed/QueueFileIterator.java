/*
 * Fail-fast iterator over the byte arrays stored in a FileQueue, from front to back. At
 * construction it records the queue's modCount and the position of the first element. next reads
 * one element at position and advances past it. remove deletes the head only right after next
 * returned it. Any change to the queue not made through this iterator makes the next call throw
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class QueueFileIterator implements Iterator {

    public final FileQueue queueFile;
    public int index;
    /**
     * File offset of the element header that next will read.
     */
    public long position;
    public int modCount;

    public QueueFileIterator(FileQueue queueFile) {
        this.queueFile = queueFile;
        this.index = 0;
        this.position = queueFile.first.position;
        this.modCount = queueFile.modCount;
    }

    @Override
    public final boolean hasNext() {
        FileQueue queueFile = this.queueFile;
        if (queueFile.closed) {
            Checks.fail("closed");
            return false;
        }
        if (queueFile.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        return this.index != queueFile.elementCount;
    }

    @Override
    public final void remove() {
        FileQueue queueFile = this.queueFile;
        if (queueFile.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (queueFile.elementCount == 0) {
            Invariants.ensureNotReached();
            return;
        }
        // index is 1 only right after next returned the first element. Removing it resyncs
        // modCount so iteration can go on, and index drops back to 0.
        if (this.index != 1) {
            throw new UnsupportedOperationException("Removal is only permitted from the head.");
        }
        queueFile.remove();
        this.modCount = this.queueFile.modCount;
        this.index--;
    }

    @Override
    public final Object next() {
        FileQueue queueFile = this.queueFile;
        if (queueFile.closed) {
            Checks.fail("closed");
            return null;
        }
        if (queueFile.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (queueFile.elementCount == 0) {
            Invariants.ensureNotReached();
            return null;
        }
        int i = this.index;
        if (i >= queueFile.elementCount) {
            Invariants.ensureNotReached();
            return null;
        }
        FileQueue.Element element = queueFile.readElement(this.position);
        long elementStart = element.position;
        byte[] data = new byte[element.length];
        // Each element is a 4-byte header followed by its data, with offsets passed through
        // wrapAround: an element at 100 with length 10 has data at 104 and the next header at 114.
        long dataStart = this.queueFile.wrapAround(elementStart + 4);
        this.position = dataStart;
        this.queueFile.read(dataStart, data, element.length, false);
        this.position = this.queueFile.wrapAround(elementStart + 4 + element.length);
        this.index = i + 1;
        return data;
    }
}
