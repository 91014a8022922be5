package unnamed;

/** A part that a decoder with a sized destination must have. */
public class NullGuard {
}
