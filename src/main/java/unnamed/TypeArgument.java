/*
 * Describes a property type and converts a loosely typed value into it, recursing through the type
 * arguments for list, set and map contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** A property's type: its class, whether it takes null, and its type arguments. */
public class TypeArgument {
    public final Class<?> type;
    public final boolean nullable;
    public final List<TypeArgument> arguments;

    public TypeArgument(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
        this.type = type;
        this.nullable = nullable;
        // A null list becomes an empty one, so arguments is never null; list and set conversion
        // still reads index 0 and map conversion index 1.
        this.arguments = arguments != null ? arguments : Collections.emptyList();
    }

    /** A JavaScript value as this type: numbers to int, arrays to lists or sets, enums by their value. */
    public Object convert(Object value) {
        if (value == null) {
            if (!nullable) {
                throw new IllegalArgumentException("null is not a " + type.getSimpleName());
            }
            return null;
        }
        if (type == Integer.class) {
            // Any Number is truncated by intValue, so 2.9 becomes 2.
            return ((Number) value).intValue();
        }
        if (type == List.class || type == java.util.Set.class) {
            List<Object> items = new ArrayList<>();
            // The value must be Iterable or the cast throws; each element is converted with the
            // first argument.
            for (Object item : (Iterable<?>) value) {
                items.add(arguments.get(0).convert(item));
            }
            // A set keeps first-seen order and drops duplicates after conversion: [1, 1.5] as a
            // set of Integer gives {1}.
            return type == List.class ? items : new LinkedHashSet<>(items);
        }
        if (type == Map.class) {
            Map<String, Object> entries = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings through String.valueOf, and values are converted with the
                // second argument; index 0 is not read.
                entries.put(String.valueOf(entry.getKey()), arguments.get(1).convert(entry.getValue()));
            }
            return entries;
        }
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                // Compares string forms, so the number 2 matches a constant whose value is 2; with
                // no match the loop ends and it throws.
                if (enumValue(constant).equals(String.valueOf(value))) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("'" + value + "' is not a " + type.getSimpleName());
        }
        // Any other class must already be an instance, or cast throws ClassCastException.
        return type.cast(value);
    }

    private static String enumValue(Object constant) {
        try {
            // Reads a public field named value; when there is none, the constant's name is used.
            return String.valueOf(constant.getClass().getField("value").get(constant));
        } catch (ReflectiveOperationException e) {
            return ((Enum<?>) constant).name();
        }
    }
}
