package unnamed;

import java.util.Map;

/** Substitutes each parameter's type constructor with the argument mapped to it. */
public final class MappedSubstitution extends SubstitutionBase {
    public final int kind;
    public final Map map;

    public MappedSubstitution(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public TypeProjectionBase get(Object typeConstructor) {
        return (TypeProjectionBase) map.get(typeConstructor);
    }
}
