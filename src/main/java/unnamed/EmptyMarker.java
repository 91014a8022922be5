package unnamed;

/** The one "nothing" value (Kotlin's Unit). */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
