package unnamed;

/** The component that a holder's component is created from. */
public final class ParentComponent {
}
