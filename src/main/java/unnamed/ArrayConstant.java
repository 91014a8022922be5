package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** An array constant: its elements, and the function that gives its type in a module. */
public class ArrayConstant extends Constant {
    public final Function1<Object, Object> computeType;

    public ArrayConstant(List<Constant> value, Function1<Object, Object> computeType) {
        super(value);
        this.computeType = computeType;
    }
}
