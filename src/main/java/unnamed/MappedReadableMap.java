package unnamed;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MappedReadableMap implements ReadableMap {
    public final ReadableMap delegate;
    public final ArrayList extras;

    @Override
    public final ReadableArray getArray(String str) {
        return this.delegate.getArray(str);
    }

    @Override
    public final boolean getBoolean(String str) {
        return this.delegate.getBoolean(str);
    }

    @Override
    public final double getDouble(String str) {
        return this.delegate.getDouble(str);
    }

    @Override
    public final Dynamic getDynamic(String str) {
        return this.delegate.getDynamic(str);
    }

    @Override
    public final Iterator getEntryIterator() {
        return new MappedEntryIterator(this.delegate.getEntryIterator(), new KeyMappingFunction(this, 1));
    }

    @Override
    public final int getInt(String str) {
        return this.delegate.getInt(str);
    }

    @Override
    public final long getLong(String str) {
        return this.delegate.getLong(str);
    }

    @Override
    public final ReadableMap getMap(String str) {
        return this.delegate.getMap(str);
    }

    @Override
    public final String getString(String str) {
        return this.delegate.getString(str);
    }

    @Override
    public final ReadableType getType(String str) {
        return this.delegate.getType(str);
    }

    @Override
    public final boolean hasKey(String str) {
        return this.delegate.hasKey(str);
    }

    @Override
    public final boolean isNull(String str) {
        return this.delegate.isNull(str);
    }

    @Override
    public final ReadableMapKeySetIterator keySetIterator() {
        return new MappedKeyIterator(this.delegate.keySetIterator(), new KeyMappingFunction(this, 0));
    }

    @Override
    public final HashMap toHashMap() {
        return this.delegate.toHashMap();
    }

    public MappedReadableMap(final ReadableMap delegate, final ArrayList extras) {
        super();
        this.delegate = delegate;
        this.extras = extras;
    }
}
