package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The device quirks that are present. */
public final class QuirkSet {
    private final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = new ArrayList(quirks);
    }

    /** The present quirks of the given class. */
    public List getQuirks(Class quirkClass) {
        List found = new ArrayList();
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }

    /** The present quirk of the given class, or null when there is none. */
    public Object get(Class quirkClass) {
        List found = getQuirks(quirkClass);
        return found.isEmpty() ? null : found.get(0);
    }
}
