package unnamed;

/**
 * The video recorder's encoders: the audio queue and the executor its callbacks run on, the
 * future of the audio encoder, and, once set up, the audio callback and the audio encoder.
 */
public final class VideoEncoderController {
    public final SerialQueue audioQueue;
    public final CallbackExecutor executor;
    public final SettableResult encoderFuture = new SettableResult();
    public volatile AudioCallback audioCallback;
    public volatile Object audioEncoder;

    public VideoEncoderController(SerialQueue audioQueue, CallbackExecutor executor) {
        this.audioQueue = audioQueue;
        this.executor = executor;
    }
}
