package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The encoder of each record class, for an encoder context (ProtoEncoderContext) to write records with. */
public final class EncoderRegistry {
    public final Map<Class<?>, Visitor> encoders = new HashMap<>();

    public EncoderRegistry registerEncoder(Class<?> type, Visitor encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
