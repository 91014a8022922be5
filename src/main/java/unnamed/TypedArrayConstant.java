package unnamed;

import java.util.List;

/** An array constant whose type is already known. */
public final class TypedArrayConstant extends ArrayConstant {
    public TypedArrayConstant(List<Constant> value, Object type) {
        super(value, module -> type);
    }
}
