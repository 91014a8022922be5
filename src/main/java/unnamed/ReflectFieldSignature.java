/*
 * Describes a reflected field as a getter-style signature: the getter name made from the field
 * name, then "()", then the descriptor of the field's type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldSignature extends BaseSignature {
   public final Field field;

   public ReflectFieldSignature(Field field) {
      this.field = field;
   }

   @Override
   public final String describe() {
      Field field = this.field;
      String name = field.getName();
      // Calling getClass on the name and on the type throws NullPointerException if either is
      // null, before anything is built.
      name.getClass();
      name = JvmNames.getterName(name);
      Class type = field.getType();
      type.getClass();
      return name + "()" + ClassDescriptors.of(type);
   }
}
