/*
 * Supplies the default get and minusKey for a single context element and builds combined contexts
 * as chains of Combined nodes, with the shared EMPTY standing for a context with no elements. plus
 * folds the right context into the left one element at a time, removing any left element under the
 * same key first. Lookups and removals check the outermost element first and then walk inward.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** What a context element does by default, and the contexts that hold no element or several. */
public final class ElementDefaults {
    public static final ContextChain EMPTY = new Empty();

    public static ContextElement get(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static ContextChain minusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? EMPTY : element;
    }

    /** The elements of both; an element of right replaces one of left under the same key. */
    public static ContextChain plus(ContextChain left, ContextChain right) {
        // Returning left directly skips the fold and keeps left's identity when there is nothing
        // to add.
        if (right == EMPTY) {
            return left;
        }
        // Example: left = Combined(A1, B) and right = A2, with A1 and A2 under the same key.
        // minusKey on left drops A1 and leaves B alone, so the result is Combined(B, A2) and A2
        // replaces A1.
        return (ContextChain) right.fold(left, (Function2<Object, Object, Object>) (accumulated, element) -> {
            ContextElement added = (ContextElement) element;
            ContextChain rest = ((ContextChain) accumulated).minusKey(added.getKey());
            return rest == EMPTY ? added : new Combined(rest, added);
        });
    }

    static final class Empty implements ContextChain {
        @Override
        public Object fold(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public ContextElement get(ContextKey key) {
            return null;
        }

        @Override
        public ContextChain minusKey(ContextKey key) {
            return this;
        }

        @Override
        public ContextChain plus(ContextChain context) {
            return context;
        }
    }

    /** The elements of left, then element. */
    static final class Combined implements ContextChain {
        final ContextChain left;
        final ContextElement element;

        Combined(ContextChain left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public ContextChain minusKey(ContextKey key) {
            if (element.get(key) != null) {
                return left;
            }
            ContextChain rest = left.minusKey(key);
            // Returns this when nothing below was removed, so an unchanged chain keeps its
            // identity and the rest == left test works at every level.
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }

        @Override
        public ContextChain plus(ContextChain context) {
            return ElementDefaults.plus(this, context);
        }
    }
}
