package unnamed;

import android.view.MenuItem;

/** Runs the action named by a tapped menu item. */
public interface MenuActionHandler {
    void invoke(String actionName, MenuItem item);
}
