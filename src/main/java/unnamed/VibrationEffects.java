/*
 * Wraps VibrationEffect.createWaveform to make a waveform that plays once.
 */
package unnamed;

import android.os.VibrationEffect;

/** Vibration effects. */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    /** A waveform played once. */
    public static VibrationEffect waveform(long[] timings, int[] amplitudes) {
        // A repeat index of -1 means the waveform does not repeat.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}
