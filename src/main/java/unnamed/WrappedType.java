package unnamed;

/** A type that is not a wrapper around another type. */
public abstract class WrappedType extends KotlinType {
}
