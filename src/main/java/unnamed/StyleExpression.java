package unnamed;

/**
 * A map style expression: an operator and its arguments, written out as the style's JSON array,
 * such as ["get", "mapbox-property-gps-bearing"].
 */
public class StyleExpression {
    public final String operator;
    public final StyleExpression[] arguments;

    public StyleExpression(String operator, StyleExpression[] arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** An input of a match expression and the output it gives. */
    public static final class Stop {
        public final StyleExpression input;
        public final StyleExpression output;

        Stop(StyleExpression input, StyleExpression output) {
            this.input = input;
            this.output = output;
        }
    }

    /** Reads the feature's property key. */
    public static StyleExpression get(String key) {
        return new StyleExpression("get", new StyleExpression[]{new StyleLiteral(key)});
    }

    /** A plain input or output is taken as a literal. */
    public static Stop stop(Object input, Object output) {
        return new Stop(literalOf(input), literalOf(output));
    }

    /** The output of the first stop whose input equals input, else defaultOutput. */
    public static StyleExpression match(StyleExpression input, StyleExpression defaultOutput, Stop... stops) {
        StyleExpression[] arguments = new StyleExpression[stops.length * 2 + 2];
        arguments[0] = input;
        for (int i = 0; i < stops.length; i++) {
            arguments[i * 2 + 1] = stops[i].input;
            arguments[i * 2 + 2] = stops[i].output;
        }
        arguments[arguments.length - 1] = defaultOutput;
        return new StyleExpression("match", arguments);
    }

    private static StyleExpression literalOf(Object value) {
        return value instanceof StyleExpression ? (StyleExpression) value : new StyleLiteral(value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[\"").append(operator).append('"');
        for (StyleExpression argument : arguments) {
            builder.append(", ").append(argument);
        }
        return builder.append(']').toString();
    }
}
