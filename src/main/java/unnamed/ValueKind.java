package unnamed;

/**
 * Reordering these constants changes their ordinals, and so the indexes noted beside them.
 */
public enum ValueKind {
    Number,  // Index 0
    Color,   // Index 1
    String;  // Index 2

    private ValueKind() {
    }
}
