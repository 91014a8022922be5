/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.SessionType: whether an upload may run in the background. */
package expo.modules.filesystem.legacy;

public enum SessionType {
    BACKGROUND
}
