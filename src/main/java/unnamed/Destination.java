package unnamed;

/** Where a decoded bitmap goes back when its reference is released (the bitmap pool). */
public class Destination {
}
