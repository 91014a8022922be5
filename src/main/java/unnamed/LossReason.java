package unnamed;

/** Why events were dropped, in the order of the dropped-event log's reason numbers. */
public enum LossReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD
}
