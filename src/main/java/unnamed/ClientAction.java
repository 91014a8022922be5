package unnamed;

import kotlin.jvm.functions.Function1;

/** A client call taking one value; kind 2 registers a push subscription in the loaded config. */
public final class ClientAction implements Function1<Object, Object> {
    public final AnalyticsClient client;
    public final int kind;

    public ClientAction(AnalyticsClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object subscription) {
        PostHogDatabase database = client.database();
        if (database != null) {
            database.register(java.util.Collections.singleton(subscription));
        }
        return kotlin.Unit.INSTANCE;
    }
}
