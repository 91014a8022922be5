package unnamed;

import android.content.ContentValues;

/** A stored data row to update: its id and its new column values. */
public interface RecordCell {
    String getId();

    ContentValues getValues();
}
