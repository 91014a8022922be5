package unnamed;

import android.view.MenuItem;

import java.util.HashMap;

/** The wrappers made so far, by the menu item they wrap. */
public final class MenuItemCache extends HashMap<MenuItemRef, MenuItem> {
    public MenuItemCache(int capacity) {
        super(capacity);
    }
}
