package unnamed;

/** Text search helpers. */
public final class TextMatching {
    /** Whether {@code text} contains {@code part}, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String whole = text.toString();
        String wanted = part.toString();
        for (int start = 0; start + wanted.length() <= whole.length(); start++) {
            if (whole.regionMatches(ignoreCase, start, wanted, 0, wanted.length())) {
                return true;
            }
        }
        return false;
    }
}
