package unnamed;

/** The audio encoder's callback of a recorder; kind 3 settles the audio encoding future. */
public final class AudioCallback {
    public final VideoEncoderController recorder;
    public final int kind;
    public final FutureCompleter completer;

    public AudioCallback(VideoEncoderController recorder, int kind, FutureCompleter completer) {
        this.recorder = recorder;
        this.kind = kind;
        this.completer = completer;
    }
}
