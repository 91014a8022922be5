package unnamed;

import android.database.Cursor;

/** Reads a column of a cursor's current row. */
public final class CursorReader {
    private CursorReader() {
    }

    public static String read(Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }
}
