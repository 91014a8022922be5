/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.SessionType: whether an upload may run in the background. */
package expo.modules.filesystem.legacy;

public enum SessionType {
    BACKGROUND(0),
    FOREGROUND(1);

    /** The value JavaScript passes. */
    public final int value;

    SessionType(int value) {
        this.value = value;
    }
}
