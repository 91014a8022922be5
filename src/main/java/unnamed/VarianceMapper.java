package unnamed;

public abstract class VarianceMapper {
    public static final Variance toVariance(ProjectionKind kind) {
        // Maps by declaration position: ordinals 0, 1 and 2 give INV, IN and OUT, so reordering
        // ProjectionKind changes the result.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return Variance.INV;
        }
        if (ordinal == 1) {
            return Variance.IN;
        }
        if (ordinal == 2) {
            return Variance.OUT;
        }
        ErrorReporter.throwUnexpected();
        return null;
    }
}
