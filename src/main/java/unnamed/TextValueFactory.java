package unnamed;

/** Makes a keyed text record from a string value. */
public interface TextValueFactory {
    CallRecord createTextValue(String key, Object value);
}
