/*
 * Reads a JavaScript Int16Array from raw little-endian bytes through a typed-array list and checks
 * its size, values and bounds.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void readsInt16TypedArray() {
        // Int16Array [1, -2, 300], little-endian.
        byte[] bytes = {1, 0, (byte) 0xFE, (byte) 0xFF, 0x2C, 0x01};
        // With element size 2, the six bytes give three shorts, and index 3 lies past the end, so
        // it must throw.
        TypedArrayList list = (TypedArrayList) TypedArrayListConstructorReference.instance.invoke(new JavaScriptTypedArray(bytes, 2));
        assertEquals(3, list.size());
        List<Object> values = new ArrayList<>();
        list.iterator().forEachRemaining(values::add);
        assertEquals(List.of((short) 1, (short) -2, (short) 300), values);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
    }
}
