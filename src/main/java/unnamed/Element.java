package unnamed;

/** A declaration whose type constructor gives its supertypes. */
public interface Element {
    TypeHead getConstructor();
}
