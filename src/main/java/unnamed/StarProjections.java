package unnamed;

/** Star projections. */
public final class StarProjections {
    private StarProjections() {
    }

    /** The star projection for the parameter. */
    public static TypeProjectionBase starProjection(TypeParameter parameter, TypeAttributes attributes) {
        return new StarProjectionType(parameter);
    }
}
