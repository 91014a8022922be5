package unnamed;

/** Passes a result on. */
public interface ResultListener {
    void forwardResult(ResultProvider result);
}
