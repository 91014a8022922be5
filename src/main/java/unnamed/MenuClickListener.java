package unnamed;

import android.view.MenuItem;

/** Told when a menu item is tapped; returns whether the tap was handled. */
public interface MenuClickListener {
    boolean onMenuItemClick(MenuItem item);
}
