package unnamed;

/** Makes a keyed attribute from a string value. */
public interface StringValueFactory {
    Attribute createStringValue(String key, Object value);
}
