package unnamed;

import java.util.Map;

/** A native value with named fields that JavaScript receives as an object. */
public final class SourceValue {
    public final Map<String, Object> fields;

    public SourceValue(Map<String, Object> fields) {
        this.fields = fields;
    }
}
