package unnamed;

/** The constructor of a type: what a type is made from before its arguments. */
public interface TypeHead {
}
