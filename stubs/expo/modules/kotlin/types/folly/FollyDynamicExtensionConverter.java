/*
 * Stand-in for Expo's expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter: the table of
 * native objects passed through folly::dynamic, under the shrunk names the project uses (b: the
 * objects by id, c: the next id).
 */
package expo.modules.kotlin.types.folly;

import java.util.HashMap;
import java.util.Map;

public final class FollyDynamicExtensionConverter {
    public static final Map<Integer, Object> b = new HashMap<>();
    public static int c;
}
