/*
 * Status with code 0 and no message, shared as the EMPTY singleton.
 */
package unnamed;

public final class EmptyStatus extends CodedStatus {
    public static final EmptyStatus EMPTY = new EmptyStatus(0, null);

    public EmptyStatus(Integer code, String message) {
        super(code, message);
    }
}
