package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

/** Builds the VIEW intent that opens a URL in a Custom Tab. */
public final class TabsIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public Bundle colorBundle;
    public int shareState;

    public CustomTabsIntent build() {
        // The session extra, even without a session, marks the intent as a Custom Tabs one.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }
        if (colorBundle != null) {
            intent.putExtras(colorBundle);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        return new CustomTabsIntent(intent);
    }
}
