package unnamed;

import java.util.regex.Pattern;

/** The pattern a value was matched against. */
public final class MatchSource {
    public final Pattern regex;

    public MatchSource(Pattern regex) {
        this.regex = regex;
    }
}
