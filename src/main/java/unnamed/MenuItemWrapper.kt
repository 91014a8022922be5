package unnamed

import android.content.Context
import android.view.MenuItem

/** A support menu item seen as a framework menu item: every call goes to the item it wraps. */
class MenuItemWrapper(val context: Context, val item: MenuItemRef) : MenuItem by item
