/*
 * Flex layout directions, each with a fixed integer code from 0 to 3.
 */
package unnamed;

public enum FlexDirection {
    COLUMN(0),
    COLUMN_REVERSE(1),
    ROW(2),
    ROW_REVERSE(3);
    
    public final int mIntValue;

    private FlexDirection(int i) {
        this.mIntValue = i;
    }
}
