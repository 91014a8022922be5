package unnamed;

/** A reflected property. */
public interface PropertyView {
    StateView getStateView();
}
