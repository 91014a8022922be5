/*
 * Stand-in for expo-file-system's expo.modules.filesystem.FileSystemFileHandle: an open file that
 * writes from its offset on.
 */
package expo.modules.filesystem;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSystemFileHandle implements Closeable {
    private final RandomAccessFile file;

    public FileSystemFileHandle(FileSystemFile file) throws IOException {
        this.file = new RandomAccessFile(file.file, "rw");
    }

    /** Writes the bytes at the offset and moves it past them. */
    public void write(byte[] bytes) throws IOException {
        file.write(bytes);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
