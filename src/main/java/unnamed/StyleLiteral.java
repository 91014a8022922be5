package unnamed;

/** A constant in a style expression: a string is written quoted, a number or flag as it is. */
public class StyleLiteral extends StyleExpression {
    public final Object value;

    public StyleLiteral(Object value) {
        super("literal", new StyleExpression[0]);
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
