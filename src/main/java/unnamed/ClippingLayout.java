package unnamed;

/** A horizontal scroll container: its virtual views are indexed by left and right. */
public interface ClippingLayout {
}
