package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import sun.misc.Unsafe;

public class UnsafeMemoryAccessorTest {
    @Test
    public void accessorsReadAndWriteAtFieldOffsets() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        long base = unsafe.arrayBaseOffset(long[].class);
        for (MemoryAccessor accessor : new MemoryAccessor[] {new UnsafeMemoryAccessor(unsafe), new UnsafeMemoryAccessor2(unsafe)}) {
            long[] memory = new long[3];
            accessor.putDouble(memory, base, 2.5);
            accessor.putFloat(memory, base + 8, -1.25f);
            accessor.putBoolean(memory, base + 17, true);
            accessor.putByte(memory, base + 18, (byte) 0x7F);
            assertEquals(2.5, accessor.getDouble(base, memory), 0);
            assertEquals(-1.25f, accessor.getFloat(base + 8, memory), 0);
            assertTrue(accessor.getBoolean(base + 17, memory));
            assertFalse(accessor.getBoolean(base + 16, memory));
            assertEquals(0x7F, unsafe.getByte(memory, base + 18));
            assertEquals(1, unsafe.getByte(memory, base + 17));
            accessor.putBoolean(memory, base + 17, false);
            assertEquals(0, unsafe.getByte(memory, base + 17));
            assertEquals(0x7F, unsafe.getByte(memory, base + 18));
        }
    }
}
