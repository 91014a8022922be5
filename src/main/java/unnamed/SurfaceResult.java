/*
 * Immutable pair of a result code and a non-null Surface, compared, hashed and printed by value.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult extends Result {
    public final Surface surface;
    public final int resultCode;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // Rejecting null here lets equals and hashCode call surface methods without checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceResult) {
            SurfaceResult result = (SurfaceResult) o;
            return this.resultCode == result.resultCode
                && this.surface.equals(result.surface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields by multiplying by 1000003 and XOR-ing: resultCode 2 gives 1000003 ^ 2 =
        // 1000001 before the surface hash is folded in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= resultCode;
        h$ *= 1000003;
        h$ ^= surface.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "Result{"
            + "resultCode=" + resultCode + ", "
            + "surface=" + surface
            + "}";
    }
}
