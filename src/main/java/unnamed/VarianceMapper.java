package unnamed;

public abstract class VarianceMapper {
    public static final TypeVariance toVariance(Variance kind) {
        // Maps by declaration position: ordinals 0, 1 and 2 give INV, IN and OUT, so reordering
        // Variance changes the result.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return TypeVariance.INV;
        }
        if (ordinal == 1) {
            return TypeVariance.IN;
        }
        if (ordinal == 2) {
            return TypeVariance.OUT;
        }
        WhenBranches.noMatch();
        return null;
    }
}
