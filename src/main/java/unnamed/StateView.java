package unnamed;

/** The getter view of a reflected property. */
public interface StateView {
}
