/*
 * Contract for writing an object to a file under encode options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileWriter {
    boolean writeTo(Object obj, File file, EncodeOptions options);
}
