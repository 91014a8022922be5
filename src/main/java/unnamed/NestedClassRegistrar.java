/*
 * Visitor singleton whose static block registers in Registry a FieldTag wrapper nested four levels
 * deep, with Priority 1 innermost and tags 2, 3 and 4 on the outer levels. encode never returns
 * normally.
 */
package unnamed;

public final class NestedClassRegistrar implements Visitor
{
  public static final NestedClassRegistrar INSTANCE = new NestedClassRegistrar();
  static {
    Registry.register(Registry.wrap(FieldTag.class,
                Registry.withTag(Registry.wrap(FieldTag.class,
                            Registry.withTag(Registry.wrap(FieldTag.class,
                                        Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)), 3)), 4)));
  }

  @Override
  public void encode( Object element, Object handler )
  {
    if (element == null) {
      Target context = (Target) handler;
      throw null;
    }
    throw new ClassCastException();
  }
}
