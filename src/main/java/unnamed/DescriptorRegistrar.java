package unnamed;

public final class DescriptorRegistrar implements Visitor {
  public static final DescriptorRegistrar INSTANCE = new DescriptorRegistrar();

  static {
    // At class load, registers five nested ClassTarget wraps around Level2(1), tagged 2 to 5 from
    // the inside out.
    Registry.register(Registry.wrap(ClassTarget.class,
        Registry.withTag(Registry.wrap(ClassTarget.class,
            Registry.withTag(Registry.wrap(ClassTarget.class,
                Registry.withTag(Registry.wrap(ClassTarget.class,
                    Registry.withTag(Registry.wrap(ClassTarget.class, new Level2(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object obj, Object descriptor) {
    if (obj == null) {
      Target target = (Target) descriptor;
      throw null;
    }

    throw new ClassCastException();
  }
}
