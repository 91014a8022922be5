package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Rotation and rectangle transform helpers. */
public final class TransformUtil {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    private TransformUtil() {
    }

    /** The degrees within [0, 360). */
    public static int normalizeDegrees(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    /** True for a quarter or three-quarter turn, which swaps width and height. */
    public static boolean isRotated(int degrees) {
        return degrees == 90 || degrees == 270;
    }

    /** Maps source onto target, turned by the degrees and mirrored horizontally if asked. */
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
