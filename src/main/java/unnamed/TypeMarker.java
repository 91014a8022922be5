package unnamed;

/** Marks a type made of a lower and an upper bound. */
public interface TypeMarker {
}
