package unnamed;

import java.util.Locale;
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

    /** prefix, first, separator, second: "Unpaired surrogate at index 3 of 5". */
    public static String format(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
        }
        return text.contains(part);
    }
}
