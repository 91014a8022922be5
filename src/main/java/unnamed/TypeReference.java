package unnamed;

import java.util.List;

/** The type of a property that is a generic class with type arguments. */
public class TypeReference extends TypeArgument {
    public TypeReference(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
        super(type, nullable, arguments);
    }
}
