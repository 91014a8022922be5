package unnamed;

/** A destination that knows the sizes of the bitmaps it takes. */
public class Dimensions extends Destination {
}
