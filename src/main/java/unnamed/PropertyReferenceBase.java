package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to a property, by name and JVM signature. */
public class PropertyReferenceBase extends PropertyReference1Impl {
    public PropertyReferenceBase(String name, String signature) {
        super((Class) null, name, signature, 0);
    }
}
