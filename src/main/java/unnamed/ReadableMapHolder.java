package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapHolder {
    public final ReadableMap readableMap;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Class holderClass = ReadableMapHolder.class;
        return builder.insert(0, "{ " + holderClass.getSimpleName() + ": ").append(this.readableMap).append(" }").toString();
    }

    public ReadableMapHolder(ReadableMap readableMap) {
        this.readableMap = readableMap;
    }
}
