/*
 * Adapts a FutureCompleter to java.util.function.Consumer, so code expecting a Consumer can
 * complete a future: each accepted value goes to completer.set.
 */
package unnamed;

import java.util.function.Consumer;

/** Completes the completer with the value it accepts. */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final FutureCompleter completer;

    public ResultConsumer(int kind, FutureCompleter completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(Object value) {
        completer.set(value);
    }
}
