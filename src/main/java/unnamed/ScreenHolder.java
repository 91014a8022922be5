package unnamed;

/** Holds a screen's fragment. */
public interface ScreenHolder {
    Object getFragment();
}
