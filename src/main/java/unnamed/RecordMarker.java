package unnamed;

import android.content.ContentValues;

/** A row that the contacts provider inserts for a new contact: its MIME type and its column values. */
public interface RecordMarker {
    String getMimeType();

    ContentValues getValues();
}
