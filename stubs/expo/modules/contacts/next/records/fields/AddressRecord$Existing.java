/* Stand-in for expo-contacts' expo.modules.contacts.next.records.fields.AddressRecord.Existing: a stored postal address as JavaScript sees it. */
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.kotlin.records.Field;

public class AddressRecord$Existing implements ExistingRecord {
    @Field public String id;
    @Field public String label;
    @Field public String street;
    @Field public String city;
    @Field public String region;
    @Field public String postcode;
    @Field public String country;

    public AddressRecord$Existing() {
    }

    public AddressRecord$Existing(String id, String label, String street, String city, String region, String postcode, String country) {
        this.id = id;
        this.label = label;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
    }

    public String getId() {
        return id;
    }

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
