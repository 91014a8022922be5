/*
 * Record of eight strings, passed in order to the base record and tagged with RecordMarker.
 */
package unnamed;

public final class EightStringRecord extends StringRecordBase implements RecordMarker {
    public EightStringRecord(String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8) {
        super(v1, v2, v3, v4, v5, v6, v7, v8);
    }
}
