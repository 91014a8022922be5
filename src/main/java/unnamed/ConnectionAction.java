package unnamed;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0: tells the session that the Uri value may be opened; kind 1: creates a session with the
 * client and makes it the target of the TabsConnection value's session actions.
 */
public final class ConnectionAction implements Function1 {
    public final int kind;
    public final Object value;

    public ConnectionAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object target) {
        if (kind == 0) {
            ((CustomTabsSession) target).mayLaunchUrl((Uri) value, null, null);
        } else {
            ((TabsConnection) value).sessionActions.setTarget(((CustomTabsClient) target).newSession(null));
        }
        return Unit.INSTANCE;
    }
}
