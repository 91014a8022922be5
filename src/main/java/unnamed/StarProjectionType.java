/*
 * A type projection that always reports itself as a star projection with OUT variance. Its type is
 * the type parameter's default type, stored once at construction, and refine ignores the refiner
 * and returns this same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StarProjectionType extends TypeProjectionBase {
    public final BasicType declaration;

    public StarProjectionType(TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        this.declaration = typeParameter.getDefaultType();
    }

    @Override // unnamed.TypeProjectionBase
    public final boolean isStarProjection() {
        return true;
    }

    @Override // unnamed.TypeProjectionBase
    public final TypeProjectionBase refine(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override // unnamed.TypeProjectionBase
    public final KotlinType getType() {
        return this.declaration;
    }

    @Override // unnamed.TypeProjectionBase
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }
}
