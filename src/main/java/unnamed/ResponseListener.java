package unnamed;

/** Listens to a fetch response. */
public interface ResponseListener {
}
