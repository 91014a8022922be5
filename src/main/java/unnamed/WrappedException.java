/*
 * Checked exception that carries another throwable as its cause; its message is that cause's
 * toString, or null when the cause is null.
 */
package unnamed;

public final class WrappedException extends Exception {
  public WrappedException(Throwable th) {
    super(th);
  }
}
