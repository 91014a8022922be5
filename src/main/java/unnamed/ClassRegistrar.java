/*
 * Visitor singleton whose static block registers a FieldTag wrapper with Priority 1 in Registry
 * when the class loads; encode never returns normally.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class ClassRegistrar implements Visitor
{
  public static final ClassRegistrar INSTANCE = new ClassRegistrar();
  static {
    Registry.register(Registry.wrap(FieldTag.class, new Priority(1)));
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
