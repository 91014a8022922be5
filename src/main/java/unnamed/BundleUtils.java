package unnamed;

import android.os.Bundle;

import kotlin.Pair;

/** Bundle factories. */
public final class BundleUtils {
    /** A bundle holding each pair's string value under its key. */
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
        }
        return bundle;
    }
}
