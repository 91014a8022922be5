package unnamed;

/** Creates a component from the container it is registered in. */
public interface ExecutorFactory {
    Object createExecutor(ServiceLocator locator);
}
