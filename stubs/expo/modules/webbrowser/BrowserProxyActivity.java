/*
 * Stand-in for expo-web-browser's expo.modules.webbrowser.BrowserProxyActivity (npm sources): an
 * activity of its own task that opens the Custom Tabs intent it is given, then finishes.
 */
package expo.modules.webbrowser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BrowserProxyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity((Intent) getIntent().getParcelableExtra("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA"));
        finish();
    }
}
