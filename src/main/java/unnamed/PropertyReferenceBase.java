package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/** A reference to a property, by name and JVM signature. */
public class PropertyReferenceBase extends PropertyReference1Impl {
    public PropertyReferenceBase(String name, String signature) {
        super((KDeclarationContainer) null, name, signature);
    }
}
