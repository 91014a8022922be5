package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import expo.modules.contacts.next.records.SortOrder;
import expo.modules.contacts.next.records.contact.CreateContactRecord;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

/** Maps the contacts module's records to the contacts provider's rows and columns. */
public final class ContactLookup {
    public final ContentResolverWrapper converter;

    public ContactLookup(ContentResolverWrapper converter) {
        this.converter = converter;
    }

    /** A new contact's structured name row, and its note row if it has a note. */
    public List<RecordMarker> toRows(CreateContactRecord record) {
        List<RecordMarker> rows = new ArrayList<>();
        rows.add(new EightStringRecord(record.givenName, record.middleName, record.familyName, record.prefix, record.suffix,
                record.phoneticGivenName, record.phoneticMiddleName, record.phoneticFamilyName));
        if (record.note != null) {
            rows.add(new ContactDataEntry(record.note));
        }
        return rows;
    }

    /** The column that contacts are listed by in the given order; null keeps the provider's order. */
    public String sortColumn(SortOrder order) {
        switch (ContactSortOrderSwitchMap.$SwitchMap$expo$modules$contacts$next$records$SortOrder[order.ordinal()]) {
            case 1:
                return StructuredName.GIVEN_NAME;
            case 2:
                return StructuredName.FAMILY_NAME;
            case 3:
                return null;
            case 4:
                return StructuredName.DISPLAY_NAME;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
