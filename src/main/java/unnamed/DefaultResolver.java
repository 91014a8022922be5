package unnamed;

/** Gives the flags holder the client it reads person properties and flag calls from. */
public final class DefaultResolver {
    public final AnalyticsClient client;

    public DefaultResolver(AnalyticsClient client) {
        this.client = client;
    }
}
