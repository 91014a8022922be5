package unnamed;

import expo.modules.contacts.next.records.NewRecord;

/** Maps JavaScript's new record to the row that adds it to a raw contact. */
public interface NewRecordMapper {
    InsertOperation toInsert(NewRecord record, String rawContactId);
}
