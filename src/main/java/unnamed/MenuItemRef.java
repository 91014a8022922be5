package unnamed;

import android.view.MenuItem;

/** A menu item of the support library, which ContactEntry wraps as a framework menu item. */
public interface MenuItemRef extends MenuItem {
}
