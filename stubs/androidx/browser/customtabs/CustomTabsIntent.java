/* Stand-in for androidx.browser's CustomTabsIntent: the intent that opens a URL in a Custom Tab. */
package androidx.browser.customtabs;

import android.content.Intent;

public final class CustomTabsIntent {
    public final Intent intent;

    public CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }
}
