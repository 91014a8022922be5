package unnamed;

/** A resource released once its work is done. */
public interface CloseableResource {
    void release();
}
