/* Stand-in for expo-contacts' expo.modules.contacts.next.records.fields.AddressRecord.New: a postal address JavaScript adds to a contact. */
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.NewRecord;
import expo.modules.kotlin.records.Field;

public class AddressRecord$New implements NewRecord {
    @Field public String label;
    @Field public String street;
    @Field public String city;
    @Field public String region;
    @Field public String postcode;
    @Field public String country;

    public String getLabel() {
        return label;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }
}
