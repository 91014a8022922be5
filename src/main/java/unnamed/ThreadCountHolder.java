package unnamed;

/** A number of threads to use. */
public final class ThreadCountHolder {
    public final int count;

    public ThreadCountHolder(int count) {
        this.count = count;
    }
}
