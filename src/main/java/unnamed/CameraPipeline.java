package unnamed;

/** The stream-sharing pipeline; handle is set once its processing is ready. */
public final class CameraPipeline {
    public CallbackBundle handle;
}
