/*
 * Filters a source iterator lazily: hasNext pulls source items until the predicate accepts one and
 * parks it in next, and next hands it out and clears ready so the following call searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** The items of an iterator that the predicate accepts. */
public final class MappedEntryIterator implements Iterator {
    public final Iterator source;
    public final Function1 predicate;
    private Object next;
    /**
     * True while an accepted item waits, so repeated hasNext calls consume nothing more from the
     * source.
     */
    private boolean ready;

    public MappedEntryIterator(Iterator source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if ((Boolean) predicate.invoke(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
