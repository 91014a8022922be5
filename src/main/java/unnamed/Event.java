package unnamed;

import android.app.Activity;

/** A screen of the app, whose window is observed. */
public class Event extends Activity {
}
