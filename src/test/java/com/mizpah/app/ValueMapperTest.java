package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.MatrixCursor;

import com.posthog.PostHogEvent;

import unnamed.AnalyticsApi;
import unnamed.AndroidConfig;
import unnamed.EmptyContext;
import unnamed.ContextInterceptor;
import unnamed.QueueHost;
import unnamed.ValueMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {
    private static Object map(int mode, Object input) {
        return new ValueMapper(mode).invoke(input);
    }

    @Test
    public void digestsPlaceholdersAndArraysAreRendered() {
        assertEquals("0a", map(0, (byte) 10));
        assertEquals("ff", map(4, (byte) -1));
        assertEquals("7f", map(5, (byte) 127));
        assertEquals("?", map(7, "name"));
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
        cursor.moveToFirst();
        assertEquals("42", map(6, cursor));
        assertEquals("42", map(8, cursor));

        ContextInterceptor dispatcher = (ContextInterceptor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ContextInterceptor.class}, (proxy, method, args) -> null);
        assertSame(dispatcher, map(9, dispatcher));
        assertNull(map(9, EmptyContext.INSTANCE));
    }

    @Test
    public void queueLambdasReadTheHostAndTheEvent() {
        AndroidConfig config = new AndroidConfig("key", "");
        AnalyticsApi api = new AnalyticsApi(config);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        QueueHost host = new QueueHost(api, "queue", executor, config.clock());
        assertSame(api, map(13, host));
        assertEquals("queue", map(21, host));
        assertSame(executor, map(15, host));
        assertSame(config.clock(), map(18, host));
        assertSame(config.clock(), map(40, host));
        executor.shutdown();

        PostHogEvent fatal = new PostHogEvent("$exception", "user", Map.of("$exception_level", "fatal"), new Date(), null, null, null, null, null);
        PostHogEvent plain = new PostHogEvent("opened", "user", Map.of(), new Date(), null, null, null, null, null);
        assertEquals(true, map(17, fatal));
        assertEquals(false, map(24, plain));
        assertEquals("Event opened", map(23, plain));
        assertEquals("snapshot", map(16, plain));
        assertEquals(50, map(19, null));
        assertEquals(20, map(25, null));
        assertEquals(1000, map(26, null));
        assertEquals(30, map(27, null));
        assertEquals("log", map(28, null));
    }
}
