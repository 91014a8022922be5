package unnamed;

import java.util.Iterator;

public final class Failures {
    private Failures() {
    }

    /** The failure for a listener of a type the build no longer has: the iterator's next one. */
    public static RuntimeException fromNext(Iterator iterator) {
        return new UnsupportedOperationException("Listener of an unknown type: " + iterator.next());
    }
}
