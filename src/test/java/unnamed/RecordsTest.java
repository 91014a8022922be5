/*
 * Checks two record helpers: a registry that hands out numbered string keys for stored objects and
 * gives each object back once, and a parcelable holder of fourteen nullable strings that is read
 * back through its creator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
    public void dynamicExtensionsAreTakenOnceAndBadKeysRejected() throws Exception {
        DynamicExtensionRegistry registry = new DynamicExtensionRegistry();
        Object value = new Object();
        String key = registry.put(value);
        String next = registry.put("other");
        // Keys carry a counter after a 27-character prefix that ends in #, so if the first key
        // ends in n, the next key ends in n + 1.
        assertEquals("__expo_dynamic_extension__#" + (Integer.parseInt(key.substring(27)) + 1), next);
        assertSame(value, registry.get(key));
        // A second get with the same key returns null, because a lookup removes the entry.
        assertNull(registry.get(key));
        try {
            // A key without the expected prefix throws with code ERR_INVALID_EXTENSION_KEY instead
            // of returning null.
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
        // An int written after the object must be the next value read, which shows the creator
        // reads exactly its own fields and stops there.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        ParcelableStrings read = (ParcelableStrings) ParcelableStrings.CREATOR.createFromParcel(parcel);
        assertEquals(7, parcel.readInt());
        parcel.recycle();
        assertEquals("DL", read.first);
        assertNull(read.third);
        assertEquals("USA", read.value9);
    }
}
