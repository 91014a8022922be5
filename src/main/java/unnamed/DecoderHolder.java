package unnamed;

/**
 * Holds a {@link Decoder}.
 */
public final class DecoderHolder {
  /**
   * Public and mutable; null until something assigns it.
   */
  public Decoder decoder;
}
