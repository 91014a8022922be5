package unnamed;

public final class DescriptorRegistrar implements Visitor {
  public static final DescriptorRegistrar INSTANCE = new DescriptorRegistrar();

  static {
    // At class load, registers five nested FieldTag wraps around Priority(1), tagged 2 to 5 from
    // the inside out.
    Registry.register(Registry.wrap(FieldTag.class,
        Registry.withTag(Registry.wrap(FieldTag.class,
            Registry.withTag(Registry.wrap(FieldTag.class,
                Registry.withTag(Registry.wrap(FieldTag.class,
                    Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void encode(Object value, Object descriptor) {
    if (value == null) {
      Target target = (Target) descriptor;
      throw null;
    }

    throw new ClassCastException();
  }
}
