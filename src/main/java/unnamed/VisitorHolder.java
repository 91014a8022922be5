package unnamed;

@SuppressWarnings("unchecked")
public final class VisitorHolder implements Visitor
{
  public static final VisitorHolder INSTANCE = new VisitorHolder();
  static {
    // Runs once, when the class is first initialized.
    Registry.register(Registry.wrap(FieldTag.class,
            Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)));
  }

  @Override
  public void encode( Object element, Object handler )
  {
    // encode never returns normally: a null element throws NullPointerException and any other
    // element throws ClassCastException.
    if (element == null) {
      Target context = (Target) handler;
      throw null;
    }
    throw new ClassCastException();
  }
}
