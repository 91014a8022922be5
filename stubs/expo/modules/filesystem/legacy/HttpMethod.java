/* Stand-in for expo-file-system's expo.modules.filesystem.legacy.HttpMethod: an upload's HTTP method. */
package expo.modules.filesystem.legacy;

public enum HttpMethod {
    POST
}
