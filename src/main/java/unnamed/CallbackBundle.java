package unnamed;

/**
 * Told the outcome of a recorder's encoder future: the encoder is kept and the completer gets
 * it, or the completer fails. In a stream-sharing pipeline, owner is its processor node.
 */
public final class CallbackBundle {
    public final Object owner;
    public final FutureCompleter completer;
    public final AudioCallback callback;
    public final AudioSettings settings;
    public final boolean flag;

    public CallbackBundle(Object owner, FutureCompleter completer, AudioCallback callback, AudioSettings settings, boolean flag) {
        this.owner = owner;
        this.completer = completer;
        this.callback = callback;
        this.settings = settings;
        this.flag = flag;
    }

    public void onResult(Object encoder, Throwable error) {
        if (error != null) {
            completer.setException(error);
        } else {
            ((VideoEncoderController) owner).audioEncoder = encoder;
            completer.set(encoder);
        }
    }
}
