package unnamed;

import android.graphics.Matrix;

/** The gesture orchestrator's shared buffers for mapping points between views. */
public final class TouchOrchestrator {
    public static final float[] tempCoords = new float[2];
    public static final Matrix inverseMatrix = new Matrix();

    private TouchOrchestrator() {
    }
}
