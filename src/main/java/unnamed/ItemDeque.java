package unnamed;

import java.util.ArrayDeque;

/** The items a processing queue holds. */
public class ItemDeque extends ArrayDeque<Object> {
}
