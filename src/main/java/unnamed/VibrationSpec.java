package unnamed;

/** A vibration: waveform timings with their amplitudes, and the on/off pattern for devices without amplitude control. */
public class VibrationSpec {
    public final long[] timings;
    public final int[] amplitudes;
    public final long[] pattern;

    public VibrationSpec(long[] timings, int[] amplitudes, long[] pattern) {
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.pattern = pattern;
    }
}
