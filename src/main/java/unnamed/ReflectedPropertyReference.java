/*
 * Property reference built from two strings, which are passed unchanged to PropertyReferenceBase.
 */
package unnamed;

public final class ReflectedPropertyReference extends PropertyReferenceBase {
    public ReflectedPropertyReference(String first, String second) {
        super(first, second);
    }
}
