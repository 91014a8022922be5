package unnamed;

import java.util.List;

/** The type of a property that is a plain class. */
public class TypeDescriptor extends TypeArgument {
    public TypeDescriptor(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
        super(type, nullable, arguments);
    }
}
