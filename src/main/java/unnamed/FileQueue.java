package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A queue of byte arrays kept in a file used as a ring. The 32-byte header holds the version, the
 * file length, the element count and the positions of the first and last elements; each element is
 * a 4-byte length followed by its data, and positions past the end wrap to just after the header.
 */
public final class FileQueue implements Closeable, Iterable {
    static final int VERSIONED_HEADER = 0x80000001;
    static final int HEADER_LENGTH = 32;
    static final int INITIAL_LENGTH = 4096;

    /** Where an element starts and how many data bytes it holds. */
    public static final class Element {
        static final Element NULL = new Element(0, 0);

        public final long position;
        public final int length;

        Element(long position, int length) {
            this.position = position;
            this.length = length;
        }
    }

    public final RandomAccessFile raf;
    public long fileLength;
    public int elementCount;
    public Element first;
    public Element last;
    public int modCount;
    public boolean closed;

    public FileQueue(File file) throws IOException {
        boolean exists = file.exists();
        raf = new RandomAccessFile(file, "rwd");
        if (!exists) {
            raf.setLength(INITIAL_LENGTH);
            writeHeader(INITIAL_LENGTH, 0, 0, 0);
        }
        raf.seek(4);
        fileLength = raf.readLong();
        elementCount = raf.readInt();
        long firstPosition = raf.readLong();
        long lastPosition = raf.readLong();
        first = readElement(firstPosition);
        last = readElement(lastPosition);
    }

    @Override
    public Iterator iterator() {
        return new QueueFileIterator(this);
    }

    public boolean isEmpty() {
        return elementCount == 0;
    }

    /** Reads the length stored at position; position 0 stands for no element. */
    public Element readElement(long position) {
        if (position == 0) {
            return Element.NULL;
        }
        byte[] length = new byte[4];
        read(position, length, 4, false);
        return new Element(position, ByteBuffer.wrap(length).getInt());
    }

    /** Wraps a position that runs past the end of the file to just after the header. */
    public long wrapAround(long position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes at position into buffer or, when write is true, writes them there. */
    public void read(long position, byte[] buffer, int count, boolean write) {
        try {
            position = wrapAround(position);
            int beforeEnd = (int) Math.min(count, fileLength - position);
            raf.seek(position);
            transfer(buffer, 0, beforeEnd, write);
            if (beforeEnd < count) {
                raf.seek(HEADER_LENGTH);
                transfer(buffer, beforeEnd, count - beforeEnd, write);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void transfer(byte[] buffer, int offset, int count, boolean write) throws IOException {
        if (write) {
            raf.write(buffer, offset, count);
        } else {
            raf.readFully(buffer, offset, count);
        }
    }

    /** Adds data at the end of the queue, growing the file when it is full. */
    public void add(byte[] data) throws IOException {
        if (closed) {
            Checks.fail("closed");
        }
        expandIfNecessary(4 + data.length);
        boolean wasEmpty = isEmpty();
        long position = wasEmpty ? HEADER_LENGTH : wrapAround(last.position + 4 + last.length);
        read(position, ByteBuffer.allocate(4).putInt(data.length).array(), 4, true);
        read(position + 4, data, data.length, true);
        long firstPosition = wasEmpty ? position : first.position;
        writeHeader(fileLength, elementCount + 1, firstPosition, position);
        last = new Element(position, data.length);
        elementCount++;
        modCount++;
        if (wasEmpty) {
            first = last;
        }
    }

    /** Removes the head element. */
    public void remove() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        try {
            if (elementCount == 1) {
                writeHeader(fileLength, 0, 0, 0);
                first = Element.NULL;
                last = Element.NULL;
            } else {
                Element next = readElement(wrapAround(first.position + 4 + first.length));
                writeHeader(fileLength, elementCount - 1, next.position, last.position);
                first = next;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        elementCount--;
        modCount++;
    }

    private long usedBytes() {
        if (isEmpty()) {
            return HEADER_LENGTH;
        }
        long end = last.position + 4 + last.length;
        return last.position >= first.position
                ? end - first.position + HEADER_LENGTH
                : end + fileLength - first.position;
    }

    private void expandIfNecessary(long dataLength) throws IOException {
        long remaining = fileLength - usedBytes();
        if (remaining >= dataLength) {
            return;
        }
        long newLength = fileLength;
        do {
            remaining += newLength;
            newLength <<= 1;
        } while (remaining < dataLength);
        raf.setLength(newLength);
        long endOfLast = wrapAround(last.position + 4 + last.length);
        long lastPosition = last.position;
        // When the data wraps, the part at the start of the ring moves to the new space at the end.
        if (endOfLast <= first.position) {
            FileChannel channel = raf.getChannel();
            channel.position(fileLength);
            long count = endOfLast - HEADER_LENGTH;
            if (channel.transferTo(HEADER_LENGTH, count, channel) != count) {
                throw new IOException("Copied insufficient number of bytes");
            }
        }
        if (lastPosition < first.position) {
            lastPosition = fileLength + lastPosition - HEADER_LENGTH;
            last = new Element(lastPosition, last.length);
        }
        writeHeader(newLength, elementCount, first.position, lastPosition);
        fileLength = newLength;
    }

    private void writeHeader(long length, int count, long firstPosition, long lastPosition) throws IOException {
        raf.seek(0);
        raf.write(ByteBuffer.allocate(HEADER_LENGTH).putInt(VERSIONED_HEADER).putLong(length).putInt(count)
                .putLong(firstPosition).putLong(lastPosition).array());
    }

    @Override
    public void close() throws IOException {
        closed = true;
        raf.close();
    }
}
