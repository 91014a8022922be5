package unnamed;

/** A component whose factory runs inside a trace section. */
public final class TracedComponent {
    public final ComponentFactory factory;

    public TracedComponent(ComponentFactory factory) {
        this.factory = factory;
    }
}
