package unnamed;

/** Elements read by index. */
public interface SizedCollection extends Iterable {
    int size();

    Object get(int index);
}
