package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** Equality of two non-zero codes of an enum stored as numbers. */
    public static boolean codesEqual(int first, int second) {
        return first == second;
    }

    public static int codeHash(int code) {
        return Integer.hashCode(code);
    }
}
