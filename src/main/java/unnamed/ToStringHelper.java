/*
 * Joins three strings in order with string concatenation, so a null part appears as "null".
 */
package unnamed;

/** String concatenation helpers. */
public final class ToStringHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
