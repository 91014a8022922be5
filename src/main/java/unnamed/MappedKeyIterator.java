/*
 * Filters a React Native map key iterator lazily: hasNextKey reads keys until the predicate
 * accepts one and holds it in next, and nextKey returns it and resets next to null.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** The keys of a key iterator that the predicate accepts. */
public final class MappedKeyIterator implements ReadableMapKeySetIterator {
    public final ReadableMapKeySetIterator source;
    public final Function1 predicate;
    /**
     * Non-null while an accepted key waits; repeated hasNextKey calls then read nothing more from
     * the source.
     */
    private String next;

    public MappedKeyIterator(ReadableMapKeySetIterator source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNextKey() {
        while (next == null && source.hasNextKey()) {
            String candidate = source.nextKey();
            if ((Boolean) predicate.invoke(candidate)) {
                next = candidate;
            }
        }
        return next != null;
    }

    @Override
    public String nextKey() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        String key = next;
        next = null;
        return key;
    }
}
