package unnamed;

@SuppressWarnings("unchecked")
public final class ClassRegistrar implements Visitor
{
  public static final ClassRegistrar INSTANCE = new ClassRegistrar();
  static {
    Registry.register(Registry.describe(RegistrarTarget.class, new Position(1)));
  }

  @Override
  public void accept( Object element, Object handler )
  {
    if (element == null) {
      ServiceType context = (ServiceType) handler;
      throw null;
    }
    throw new ClassCastException();
  }
}
