package unnamed;

import java.io.IOException;

/**
 * An object encoder: writes the fields of a value through an encoder context (a Target).
 */
public interface Visitor {
    void encode(Object value, Object context) throws IOException;
}
