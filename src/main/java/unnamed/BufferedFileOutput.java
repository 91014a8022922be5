/*
 * Buffers bytes in a 65536-byte array taken from a ByteArrayPool and passes them to a
 * FileOutputStream in large blocks. Each write method fills the array and drains it to the file
 * stream as soon as it is full. flush sends any partly filled array and then flushes the file
 * stream. close flushes, closes the file stream even when flushing throws, and then returns the
 * array to the pool. Because buffer is null after close, no write may follow close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream {
    public byte[] buffer;
    /**
     * Number of pending bytes at the front of buffer. It stays between 0 and buffer.length and is
     * reset to 0 after every drain.
     */
    public int bufferCount;
    public final ByteArrayPool pool;
    public final FileOutputStream out;

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        // The array goes back to the pool only after the stream is closed. Setting the field to
        // null means a second close does not release the same array twice.
        byte[] array = this.buffer;
        if (array != null) {
            this.pool.release(array);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        final int bufferCount = this.bufferCount;
        final OutputStream out = this.out;
        if (bufferCount > 0) {
            out.write(this.buffer, 0, bufferCount);
            this.bufferCount = 0;
        }
        out.flush();
    }

    @Override
    public final void write(final byte[] array, final int offset, final int length) throws IOException {
        // Worked case with bufferCount 10 and length 100000: the first pass copies 65526 bytes,
        // fills the array and drains it. The second pass finds the array empty but only 34474
        // bytes remaining, which is less than 65536, so it copies them and leaves bufferCount at
        // 34474.
        int written = 0;
        do {
            final int remaining = length - written;
            final int position = offset + written;
            final int bufferCount = this.bufferCount;
            final OutputStream out = this.out;
            // large chunks bypass an empty buffer
            if (bufferCount == 0 && remaining >= this.buffer.length) {
                out.write(array, position, remaining);
                return;
            }
            final int min = Math.min(remaining, this.buffer.length - bufferCount);
            System.arraycopy(array, position, this.buffer, this.bufferCount, min);
            this.bufferCount += min;
            written += min;
            // Drains as soon as the array is full, so the next pass or call always starts with
            // free space.
            if (this.bufferCount == this.buffer.length && this.bufferCount > 0) {
                out.write(this.buffer, 0, this.bufferCount);
                this.bufferCount = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(final byte[] array) throws IOException {
        this.write(array, 0, array.length);
    }

    @Override
    public final void write(final int value) throws IOException {
        final byte[] buffer = this.buffer;
        final int bufferCount = this.bufferCount;
        // The count is advanced before the byte is stored. A full array is drained at once, so the
        // index used here is always within range.
        this.bufferCount = bufferCount + 1;
        buffer[bufferCount] = (byte) value;
        if (this.bufferCount == buffer.length && this.bufferCount > 0) {
            this.out.write(buffer, 0, this.bufferCount);
            this.bufferCount = 0;
        }
    }

    public BufferedFileOutput(final FileOutputStream out, final ByteArrayPool pool) {
        this.out = out;
        this.pool = pool;
        // The array is borrowed from the pool for the life of this stream and is handed back in
        // close.
        this.buffer = (byte[]) pool.acquire(byte[].class, 65536);
    }
}
