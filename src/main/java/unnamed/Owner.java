package unnamed;

/** What raises events, known by its handle. */
public class Owner {
    public final Handle handle;

    public Owner(Handle handle) {
        this.handle = handle;
    }

    public Handle getHandle() {
        return handle;
    }
}
