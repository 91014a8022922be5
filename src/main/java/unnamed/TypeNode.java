package unnamed;

/** A type in the reflection model; it renders itself with toString. */
public interface TypeNode {
}
