/* Stand-in for expo-contacts' expo.modules.contacts.ContactQuery: the legacy getContactsAsync query, with its defaults. */
package expo.modules.contacts;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ContactQuery {
    public int pageSize = 0;
    public int pageOffset = 0;
    public Set<String> fields = Collections.emptySet();
    public String sort;
    public String name;
    public List<String> id;

    public int getPageSize() {
        return pageSize;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public Set<String> getFields() {
        return fields;
    }

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public List<String> getId() {
        return id;
    }
}
