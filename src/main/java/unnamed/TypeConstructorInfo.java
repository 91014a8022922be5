package unnamed;

import java.util.List;

/** A type constructor: its type parameters. */
public interface TypeConstructorInfo {
    List getParameters();
}
