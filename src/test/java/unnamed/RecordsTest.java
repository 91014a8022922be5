package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Test
    public void transportContextBuildsComparesAndPrintsItsExtrasInBase64() {
        TransportContext plain = TransportContext.builder().setBackendName("cct").build();
        assertSame(EventPriority.DEFAULT, plain.priority);
        assertEquals("TransportContext(cct, DEFAULT, )", plain.toString());

        TransportContextBuilder builder = TransportContext.builder().setBackendName("cct");
        builder.extras = new byte[] {1, 2, 3};
        TransportContext withExtras = builder.build();
        assertEquals("TransportContext(cct, DEFAULT, AQID)", withExtras.toString());
        TransportContext same = new TransportContext("cct", new byte[] {1, 2, 3}, EventPriority.DEFAULT);
        assertEquals(withExtras, same);
        assertEquals(withExtras.hashCode(), same.hashCode());
        assertNotEquals(withExtras, plain);
        assertNotEquals(same, new TransportContext("cct", new byte[] {1, 2, 3}, EventPriority.HIGHEST));
    }

    @Test
    public void tokenResultBuilderDefaultsAndMessageTypeNumbers() {
        ResultBuilder builder = TokenResult.createDefault();
        assertEquals(0L, builder.timestamp);
        TokenResult empty = builder.build();
        assertEquals("TokenResult{token=null, tokenExpirationTimestamp=0, responseCode=null}", empty.toString());
        builder.token = "t";
        builder.timestamp = 42L;
        builder.responseCode = 3;
        TokenResult result = builder.build();
        assertEquals("TokenResult{token=t, tokenExpirationTimestamp=42, responseCode=AUTH_ERROR}", result.toString());
        assertEquals(new TokenResult(42L, 3, "t"), result);
        assertEquals(new TokenResult(42L, 3, "t").hashCode(), result.hashCode());
        assertNotEquals(new TokenResult(42L, 1, "t"), result);
        assertNotEquals(new TokenResult(42L, 0, "t"), result);

        assertEquals(0, MessageType.UNKNOWN.getNumber());
        assertEquals(3, MessageType.DISPLAY_NOTIFICATION.getNumber());
    }

    @Test
    public void metadataKeysAreRegisteredByName() {
        MetadataKey key = new MetadataKey(new KeyOwner() {}, "camera.lens");
        assertSame(key, MetadataKey.keyRegistry.get("camera.lens"));
        assertEquals("Metadata.Key(camera.lens)", key.toString());
    }

    @Test
    public void dynamicExtensionsAreTakenOnceAndBadKeysRejected() throws Exception {
        DynamicExtensionRegistry registry = new DynamicExtensionRegistry();
        Object value = new Object();
        String key = registry.put(value);
        String next = registry.put("other");
        assertEquals("__expo_dynamic_extension__#" + (Integer.parseInt(key.substring(27)) + 1), next);
        assertSame(value, registry.get(key));
        assertNull(registry.get(key));
        try {
            registry.get("dynamic_extension#1");
            fail();
        } catch (InvalidExtensionKeyException expected) {
            assertEquals("ERR_INVALID_EXTENSION_KEY", expected.getCode());
        }
    }

    @Test
    public void parcelableStringsComeBackThroughTheirCreator() {
        ParcelableStrings strings = new ParcelableStrings("DL", "Ann", null, "Lee", "F", "1 Main St", "Town", "CA",
                "90001", "X123", "2020-01-01", "2030-01-01", "1990-05-05", "USA");
        Parcel parcel = Parcel.obtain();
        strings.writeToParcel(parcel, 0);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        ParcelableStrings read = (ParcelableStrings) ParcelableStrings.CREATOR.createFromParcel(parcel);
        assertEquals(7, parcel.readInt());
        parcel.recycle();
        assertEquals("DL", read.first);
        assertEquals("Ann", read.second);
        assertNull(read.third);
        assertEquals("Lee", read.fourth);
        assertEquals("90001", read.value4);
        assertEquals("USA", read.value9);
    }
}
