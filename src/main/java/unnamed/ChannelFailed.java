package unnamed;

/** What a channel's tryReceive gives when it holds nothing. */
public final class ChannelFailed {
    public static final ChannelFailed INSTANCE = new ChannelFailed();

    private ChannelFailed() {
    }
}
