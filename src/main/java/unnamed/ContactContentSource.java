package unnamed;

import java.io.IOException;

/** Makes a contact's photo row from the uri of its image. */
public final class ContactContentSource {
    public final ContentResolverWrapper converter;

    public ContactContentSource(ContentResolverWrapper converter) {
        this.converter = converter;
    }

    public ContactDataEntry toPhotoRow(String imageUri) throws IOException {
        return new ContactDataEntry(converter.toByteArray(imageUri));
    }
}
