/*
 * Checks what ValueMapper returns for each integer mode, using the mode's own results as the
 * expected values. The first test covers bytes, strings, arrays and constants, and the second
 * covers cursors and coroutine contexts. map builds a new mapper for every call, so no state
 * carries from one assertion to the next.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.MatrixCursor;

import unnamed.EmptyContext;
import unnamed.ContextInterceptor;
import unnamed.ValueMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {
    private static Object map(int mode, Object input) {
        return new ValueMapper(mode).invoke(input);
    }

    @Test
    public void digestsPlaceholdersAndArraysAreRendered() {
        // A byte comes back as two lowercase hex digits, and -1 gives "ff", so the byte is read
        // unsigned rather than sign-extended.
        assertEquals("0a", map(0, (byte) 10));
        assertEquals("ff", map(4, (byte) -1));
        assertEquals("7f", map(5, (byte) 127));
        assertEquals("?", map(7, "name"));
        // Mode 10 renders nested arrays recursively, null elements included, and hands a non-array
        // such as "x" back unchanged.
        assertEquals("[a, [1, null]]", map(10, new Object[]{"a", new Object[]{1, null}}));
        assertEquals("x", map(10, "x"));
        assertEquals(Unit.INSTANCE, map(3, new Object[0]));
        assertNull(map(1, "any"));
        assertEquals(true, map(2, "any"));
        assertEquals(false, map(12, "any"));
    }

    @Test
    public void cursorsGiveTheirRowIdAndContextsTheirInterceptor() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "_id"});
        cursor.addRow(new Object[]{"Ada", 42});
        // The cursor must sit on its row before mapping, because modes 6 and 8 both return the
        // current row's "_id" value, 42, as a string.
        cursor.moveToFirst();
        assertEquals("42", map(6, cursor));
        assertEquals("42", map(8, cursor));

        // The proxy implements ContextInterceptor and answers every method with null; mode 9
        // returns a context that is an interceptor as the same object, and returns null for
        // EmptyContext.
        ContextInterceptor dispatcher = (ContextInterceptor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ContextInterceptor.class}, (proxy, method, args) -> null);
        assertSame(dispatcher, map(9, dispatcher));
        assertNull(map(9, EmptyContext.INSTANCE));
    }
}
