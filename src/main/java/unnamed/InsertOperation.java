package unnamed;

import android.content.ContentValues;

/** A data row to add to a raw contact: all its columns, the raw contact and MIME type included. */
public interface InsertOperation {
    ContentValues getValues();
}
