package unnamed;

/**
 * Listener that ignores every value it gets.
 */
public final class TextSink implements TextListener {
  /**
   * Every value is dropped, so this fits wherever a listener is required.
   */
  @Override
  public final void accept(String value) {
  }
}
