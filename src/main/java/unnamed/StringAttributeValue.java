package unnamed;

/** The string value of an attribute. */
public final class StringAttributeValue {
    public final String value;

    public StringAttributeValue(String value) {
        this.value = value;
    }
}
