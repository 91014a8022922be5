package unnamed;

import java.util.Arrays;
import java.util.List;

/** Collection factories. */
public final class CollectionUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
