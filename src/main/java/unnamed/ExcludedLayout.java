package unnamed;

/** A vertical scroll container: its virtual views are indexed by top and bottom. */
public interface ExcludedLayout {
}
