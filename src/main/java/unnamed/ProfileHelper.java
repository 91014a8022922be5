/*
 * Appends text and then the close character to builder, which is changed in place, and returns its
 * whole contents; for example, "a(" with "b" and ')' gives "a(b)".
 */
package unnamed;

public final class ProfileHelper {
    private ProfileHelper() {
    }

    public static String appendAndClose(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }
}
