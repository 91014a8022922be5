/*
 * Encodes a FormatOptions value by adding its format to the target context under one field
 * descriptor named "format". That descriptor carries a priority-1 FieldTag property and is built
 * once in the static initializer. INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements Visitor {
    public static final EncodedField formatDescriptor;
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((Target) context).add(formatDescriptor, ((FormatOptions) value).format);
    }

    static {
        HashMap properties = Maps.mapOf(FieldTag.class, new Priority(1));
        formatDescriptor = new EncodedField("format", CollectionUtil.immutableCopy(properties));
    }
}
