/*
 * Holds one ReadableMap, and toString renders it as "{ ReadableMapHolder: " followed by the map's
 * own string and " }".
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapHolder {
    public final ReadableMap readableMap;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Inserting at index 0 of an empty builder is the same as appending, so the prefix comes
        // first.
        return builder.insert(0, "{ " + ReadableMapHolder.class.getSimpleName() + ": ").append(this.readableMap).append(" }").toString();
    }

    public ReadableMapHolder(ReadableMap readableMap) {
        this.readableMap = readableMap;
    }
}
