package unnamed;

/** A typed array of 16-bit elements. */
public interface TwoByteArray {
}
