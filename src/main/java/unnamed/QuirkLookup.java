package unnamed;

import java.util.Collections;

/** The quirks of this device: none is known for it. */
public final class QuirkLookup {
    public static final QuirkSet quirks = new QuirkSet(Collections.emptyList());
}
