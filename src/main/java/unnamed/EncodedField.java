package unnamed;

import java.util.Map;

/**
 * A field an encoder writes: its name and its properties, keyed by annotation type (FieldTag).
 */
public final class EncodedField {
    public final String name;
    public final Map properties;

    public EncodedField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
