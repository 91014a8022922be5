package unnamed;

import android.content.IntentFilter;

/** A data row of a new contact: its note (ContactEntry type 5) or its photo (type 6). */
public final class ContactDataEntry extends ContactEntry implements RecordMarker {
    public ContactDataEntry(String note) {
        super(note);
    }

    public ContactDataEntry(byte[] photo) {
        super(photo);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void prepare() {
    }

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public void release() {
    }
}
