/*
 * A builder whose only code passes the default instance to MessageBuilder.
 */
package unnamed;

/**
 * The builder of ProtoDataMessage.
 */
public final class ProtoDataMessageBuilder extends MessageBuilder {
    public ProtoDataMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
