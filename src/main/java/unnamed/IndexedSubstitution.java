/*
 * Maps a type constructor to a type argument by position. It returns the argument at the index of
 * the first parameter whose constructor equals the one asked for.
 */
package unnamed;

/** Substitutes each parameter with the argument at its index. */
public final class IndexedSubstitution extends SubstitutionBase {
    public final TypeParameterInfo[] parameters;
    public final TypeProjectionBase[] arguments;
    public final boolean approximateContravariant;

    public IndexedSubstitution(TypeParameterInfo[] parameters, TypeProjectionBase[] arguments, boolean approximateContravariant) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximateContravariant = approximateContravariant;
    }

    @Override
    public TypeProjectionBase get(Object typeConstructor) {
        // Stops at the shorter array, so parameters without a matching argument are never
        // substituted.
        for (int i = 0; i < parameters.length && i < arguments.length; i++) {
            if (parameters[i].getTypeConstructor().equals(typeConstructor)) {
                return arguments[i];
            }
        }
        // No parameter matched, so this substitution has no argument for the constructor.
        return null;
    }
}
