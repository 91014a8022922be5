package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;

/** Maps a stored data row between JavaScript's record and the contacts provider's row. */
public interface ExistingRecordMapper {
    RecordCell toCell(ExistingRecord record);

    ExistingRecord toRecord(RecordMetadata row);
}
