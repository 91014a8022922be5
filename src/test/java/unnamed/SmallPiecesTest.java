package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void valuesAndSources() {
        ArrayValue value = new ArrayValue(new ArrayList<>(List.of(1, 2)));
        assertEquals(value, new ArrayValue(new ArrayList<>(List.of(1, 2))));
        assertEquals(value.hashCode(), new ArrayValue(new ArrayList<>(List.of(1, 2))).hashCode());
        assertNotEquals(value, new ArrayValue(new ArrayList<>(List.of(2, 1))));
        assertEquals("ArrayValue([1, 2])", value.toString());

        assertTrue(new EmptyListSource(null, null).getItems().isEmpty());
        ValueSource source = new ValueSource() {
        };
        assertSame(source, new SourceSupplier(source, 3).invoke());
        assertSame(DefaultInstances.DEFAULT_OPTIONS, DefaultInstances.INSTANCE.holder.options);
        assertTrue(DefaultInstances.DEFAULT_OPTIONS.enabled);
    }
}
