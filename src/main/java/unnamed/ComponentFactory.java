package unnamed;

/** Creates a component from the components it depends on. */
public interface ComponentFactory {
    Object resolveSdkInfo(ComponentContainer container);
}
