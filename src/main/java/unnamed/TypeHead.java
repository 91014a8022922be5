package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The constructor of a type: what a type is made from before its arguments. */
public interface TypeHead {
    /** The direct supertypes of the types made from this constructor. */
    Collection getSupertypes();

    /** The constructor's type parameters; none unless it declares them. */
    default List getParameters() {
        return Collections.emptyList();
    }
}
