package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A TLS cipher suite by its Java name; byName holds each suite known so far. */
public final class TlsCipherSuite {
    public static final Map<String, TlsCipherSuite> byName = new LinkedHashMap<>();

    public final String javaName;

    public TlsCipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
