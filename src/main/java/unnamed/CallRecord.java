package unnamed;

/** A keyed text record. */
public interface CallRecord {
}
