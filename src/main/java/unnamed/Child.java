package unnamed;

import java.util.Collection;

/** A declaration that overrides others; its original is the declaration before substitution. */
public interface Child {
    Collection getOverridden();

    Child getOriginal();
}
