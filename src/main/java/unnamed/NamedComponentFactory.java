package unnamed;

import android.os.Trace;

/** Creates a component through its own factory inside a trace section named after the component. */
public final class NamedComponentFactory implements ExecutorFactory {
    public final String name;
    public final int kind;
    public final ComponentSpec component;

    public NamedComponentFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object createExecutor(ServiceLocator locator) {
        Trace.beginSection(name);
        try {
            return component.factory.createExecutor(locator);
        } finally {
            Trace.endSection();
        }
    }
}
