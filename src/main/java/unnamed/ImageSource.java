package unnamed;

/** A style's image value: a name, an expression, or no value and the fallback image. */
public final class ImageSource {
    public final boolean hasValue;
    public final String name;
    public final StyleExpression expression;
    public final String fallback;

    public ImageSource(String name, StyleExpression expression, String fallback) {
        this.hasValue = name != null || expression != null;
        this.name = name;
        this.expression = expression;
        this.fallback = fallback;
    }

    public boolean isName() {
        return name != null;
    }

    public String getName() {
        return name;
    }
}
