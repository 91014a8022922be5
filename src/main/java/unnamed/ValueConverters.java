package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Converts native values into what JavaScript receives. */
public final class ValueConverters {
    private ValueConverters() {
    }

    /** The value's fields as a map, nested values converted too. */
    public static Map<String, Object> convert(SourceValue value) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : value.fields.entrySet()) {
            map.put(field.getKey(), field.getValue() instanceof SourceValue ? convert((SourceValue) field.getValue()) : field.getValue());
        }
        return map;
    }
}
