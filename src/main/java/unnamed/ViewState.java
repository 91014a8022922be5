package unnamed;

/** A virtual view's mode. VirtualViewHelper's single-view update relies on this order. */
public enum ViewState {
    Visible,
    Prerender,
    Hidden
}
