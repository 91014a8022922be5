/*
 * Wraps a ReadableMap and forwards every lookup, type query, hasKey, isNull and toHashMap call
 * straight to the delegate. Only the two iteration methods differ. Each wraps the delegate's
 * iterator together with a KeyMappingFunction bound to this map, so keys met while iterating pass
 * through that function. The extras list is stored alongside the delegate, and the mapping
 * functions receive this whole map. Reads by name therefore use the delegate's own keys, whereas
 * iteration yields whatever the mapping function produces.
 */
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
    /**
     * Kept with the delegate; the KeyMappingFunction instances get it through their reference to
     * this map.
     */
    public final ArrayList extras;

    @Override
    public final ReadableArray getArray(String name) {
        return this.delegate.getArray(name);
    }

    @Override
    public final boolean getBoolean(String name) {
        return this.delegate.getBoolean(name);
    }

    @Override
    public final double getDouble(String name) {
        return this.delegate.getDouble(name);
    }

    @Override
    public final Dynamic getDynamic(String name) {
        return this.delegate.getDynamic(name);
    }

    @Override
    public final Iterator getEntryIterator() {
        // Mode 1 is used for entry iteration. keySetIterator uses mode 0 with the same map.
        return new MappedEntryIterator(this.delegate.getEntryIterator(), new KeyMappingFunction(this, 1));
    }

    @Override
    public final int getInt(String name) {
        return this.delegate.getInt(name);
    }

    @Override
    public final long getLong(String name) {
        return this.delegate.getLong(name);
    }

    @Override
    public final ReadableMap getMap(String name) {
        return this.delegate.getMap(name);
    }

    @Override
    public final String getString(String name) {
        return this.delegate.getString(name);
    }

    @Override
    public final ReadableType getType(String name) {
        return this.delegate.getType(name);
    }

    @Override
    public final boolean hasKey(String name) {
        return this.delegate.hasKey(name);
    }

    @Override
    public final boolean isNull(String name) {
        return this.delegate.isNull(name);
    }

    @Override
    public final ReadableMapKeySetIterator keySetIterator() {
        return new MappedKeyIterator(this.delegate.keySetIterator(), new KeyMappingFunction(this, 0));
    }

    @Override
    public final HashMap toHashMap() {
        // Goes straight to the delegate, so the returned map does not pass through the
        // KeyMappingFunction that the iterators apply.
        return this.delegate.toHashMap();
    }

    public MappedReadableMap(final ReadableMap delegate, final ArrayList extras) {
        super();
        this.delegate = delegate;
        this.extras = extras;
    }
}
