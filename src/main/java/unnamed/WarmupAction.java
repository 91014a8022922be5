package unnamed;

import androidx.browser.customtabs.CustomTabsClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Warms up the browser of a Custom Tabs client. */
public final class WarmupAction implements Function1 {
    @Override
    public Object invoke(Object client) {
        ((CustomTabsClient) client).warmup(0L);
        return Unit.INSTANCE;
    }
}
