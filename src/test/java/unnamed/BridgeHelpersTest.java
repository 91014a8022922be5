/*
 * Tests small bridge helpers that need no Android runtime: a ReadableMap wrapper that hides chosen
 * keys from iteration, a callback that invokes a reflected method on its owner, and a provider
 * that must build its value once. The ReadableMap is a dynamic proxy over a LinkedHashMap, so its
 * keys come out in insertion order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BridgeHelpersTest {
    @Test
    public void mappedReadableMapHidesItsKeysFromBothIteratorsOnly() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("title", "Hello");
        values.put("style", "bold");
        // The proxy dispatches by method name. getEntryIterator, getString and toString read the
        // map, and every other method, here keySetIterator, gets a fresh key iterator on each
        // call.
        ReadableMap backing = (ReadableMap) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ReadableMap.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEntryIterator": return values.entrySet().iterator();
                        case "getString": return values.get(args[0]);
                        case "toString": return values.toString();
                        default: {
                            Iterator<String> keys = values.keySet().iterator();
                            return new ReadableMapKeySetIterator() {
                                public boolean hasNextKey() { return keys.hasNext(); }
                                public String nextKey() { return keys.next(); }
                            };
                        }
                    }
                });
        // "style" is the hidden key; it is passed in a mutable list.
        MappedReadableMap map = new MappedReadableMap(backing, new ArrayList<>(List.of("style")));
        ReadableMapKeySetIterator keys = map.keySetIterator();
        // After "title" the key iterator reports no more keys, so "style" is skipped instead of
        // being returned.
        assertEquals("title", keys.nextKey());
        assertEquals(false, keys.hasNextKey());
        Iterator<?> entries = map.getEntryIterator();
        assertEquals("title", ((Map.Entry<?, ?>) entries.next()).getKey());
        assertEquals(false, entries.hasNext());
        // A second getEntryIterator call starts again from "title", so the filtering does not use
        // up shared state.
        assertEquals("title", ((Map.Entry<?, ?>) map.getEntryIterator().next()).getKey());
        // Direct lookup still reaches a hidden key, because only the two iterators filter.
        assertEquals("bold", map.getString("style"));
        // ReadableMapHolder's toString wraps the backing map's own toString.
        assertEquals("{ ReadableMapHolder: " + backing + " }", new ReadableMapHolder(backing).toString());
    }

    @Test
    public void callbackFunctionCallsTheReferencedMethod() throws Exception {
        Map<String, String> target = new HashMap<>();
        // Map.put is bound as a reflected Method to target, and invoke passes both arguments
        // through to it.
        FunctionOwner owner = new FunctionOwner(Map.class.getMethod("put", Object.class, Object.class), target);
        new CallbackFunction(owner).invoke("key", "value");
        assertEquals(Map.of("key", "value"), target);
    }

    @Test
    public void scopedProviderCreatesItsValueOnceUnderConcurrentCalls() throws Exception {
        AtomicInteger created = new AtomicInteger();
        // The supplier counts every creation. invokeAll returns only after all eight concurrent
        // get calls finish, so a count of 1 means the value was built once.
        Provider scoped = ScopedProvider.of(() -> created.incrementAndGet() > 0 ? new Object() : null);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        pool.invokeAll(Collections.nCopies(8, scoped::get));
        pool.shutdown();
        assertEquals(1, created.get());
    }
}
