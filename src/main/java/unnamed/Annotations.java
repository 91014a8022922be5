package unnamed;

/** A record table's empty flag list. */
public final class Annotations {
    public static final PropertyFlag[] NO_ANNOTATIONS = new PropertyFlag[0];

    private Annotations() {
    }
}
