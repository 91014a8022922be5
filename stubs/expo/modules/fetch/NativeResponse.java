/*
 * Stand-in for expo-fetch's expo.modules.fetch.NativeResponse: a fetch response with the listeners
 * of its data (the shrunk list e0).
 */
package expo.modules.fetch;

import java.util.ArrayList;

public class NativeResponse {
    public final ArrayList e0 = new ArrayList();
}
