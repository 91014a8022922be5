package unnamed;

import java.util.Collections;

/** A module's built-in types. */
public interface BuiltInTypes {
    Object primitiveArrayType(PrimitiveKind kind);

    /** Nothing, the type without values: the same in every module. */
    KotlinType NOTHING = new BasicType(new TypeHead() {
        public java.util.Collection getSupertypes() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return "Nothing";
        }
    }, Collections.emptyList(), false, null, new TypeAttributes(false, TypeFlexibility.INFLEXIBLE));

    default KotlinType nothingType() {
        return NOTHING;
    }
}
