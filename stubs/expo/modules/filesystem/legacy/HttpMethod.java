/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.HttpMethod: an upload's HTTP method. */
package expo.modules.filesystem.legacy;

public enum HttpMethod {
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH");

    /** The value JavaScript passes. */
    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
