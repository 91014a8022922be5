package unnamed;

import kotlin.reflect.KProperty;

/** The delegated properties of an element: none. */
public final class ElementProperties {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
