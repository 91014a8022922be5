/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.FileSystemUploadType: the file as the body, or as a multipart form. */
package expo.modules.filesystem.legacy;

public enum FileSystemUploadType {
    BINARY_CONTENT(0),
    MULTIPART(1);

    /** The value JavaScript passes. */
    public final int value;

    FileSystemUploadType(int value) {
        this.value = value;
    }
}
