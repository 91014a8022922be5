package unnamed;

import java.io.IOException;

/**
 * The encoder context an encoder writes its fields through.
 */
public interface Target {
    void add(EncodedField field, Object value) throws IOException;
}
