package unnamed;

import java.util.Collection;

/** The constructor of a type: what a type is made from before its arguments. */
public interface TypeHead {
    /** The direct supertypes of the types made from this constructor. */
    Collection getSupertypes();
}
