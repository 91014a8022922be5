package unnamed;

/**
 * TRANSITIONAL: stands in for src/main/java/unnamed/MultiTypeHandler.java while that file sits in
 * the pom's transitional block, with the one member ContinuationTask reads: LEVEL_4, the key of a
 * coroutine's job in its context. Delete this file when MultiTypeHandler.java leaves the block.
 */
public final class MultiTypeHandler implements ContextKey {
    public static final MultiTypeHandler LEVEL_4 = new MultiTypeHandler(4);
    public final int mode;

    public MultiTypeHandler(int mode) {
        this.mode = mode;
    }
}
