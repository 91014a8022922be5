package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text on characters. */
public final class Splitter {
    private Splitter() {
    }

    /** The parts of text between the delimiters, empty parts included. */
    public static List<String> split(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
