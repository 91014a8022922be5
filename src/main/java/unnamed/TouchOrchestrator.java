package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

/** The gesture orchestrator's shared buffers for mapping points between views. */
public final class TouchOrchestrator {
    public static final PointF tempPoint = new PointF();
    public static final float[] tempCoords = new float[2];
    public static final Matrix inverseMatrix = new Matrix();

    private TouchOrchestrator() {
    }
}
