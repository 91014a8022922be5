package unnamed;

import java.util.Arrays;

/** A constant array in a style expression, such as an icon offset [0.0, 0.0]. */
public class StyleArrayLiteral extends StyleLiteral {
    public StyleArrayLiteral(Object[] values) {
        super(values);
    }

    @Override
    public String toString() {
        return Arrays.toString((Object[]) value);
    }
}
