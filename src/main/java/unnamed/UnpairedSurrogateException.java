/*
 * Reports a lone surrogate, giving its index and the length of the input.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int cur, int size) {
        super("Unpaired surrogate at index " + cur + " of " + size);
    }
}
