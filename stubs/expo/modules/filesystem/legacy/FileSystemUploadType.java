/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.FileSystemUploadType: the file as the body, or as a multipart form. */
package expo.modules.filesystem.legacy;

public enum FileSystemUploadType {
    BINARY_CONTENT
}
