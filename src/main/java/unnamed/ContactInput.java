package unnamed;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;

/** The data rows the new-contact form starts with. */
public final class ContactInput implements Serializable {
    public final List<ContentValues> rows;

    public ContactInput(List<ContentValues> rows) {
        this.rows = rows;
    }
}
