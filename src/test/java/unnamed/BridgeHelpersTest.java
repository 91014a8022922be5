package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.internal.bolts.Task;

import expo.modules.kotlin.exception.CodedException;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** React Native and Expo bridge helpers, and the dependency-injection providers. */
public class BridgeHelpersTest {
    @Test
    public void mappedReadableMapHidesItsKeysFromBothIteratorsOnly() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("title", "Hello");
        values.put("style", "bold");
        values.put("testID", "t");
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
        MappedReadableMap map = new MappedReadableMap(backing, new ArrayList<>(List.of("style", "testID")));
        ReadableMapKeySetIterator keys = map.keySetIterator();
        assertEquals("title", keys.nextKey());
        assertEquals(false, keys.hasNextKey());
        Iterator<?> entries = map.getEntryIterator();
        assertEquals("title", ((Map.Entry<?, ?>) entries.next()).getKey());
        assertEquals(false, entries.hasNext());
        assertEquals("bold", map.getString("style"));
        assertEquals("{ ReadableMapHolder: " + backing + " }", new ReadableMapHolder(backing).toString());
    }

    @Test
    public void everyPromiseFormSettlesWithWhatJavaScriptReceives() throws Exception {
        Map<Consumer<PromiseCallback>, Object> forms = new LinkedHashMap<>();
        forms.put(PromiseCallback::resolve, null);
        forms.put(p -> p.resolve((Object) 7L), 7L);
        forms.put(p -> p.resolve("text"), "text");
        forms.put(p -> p.resolveBoolean(true), true);
        forms.put(p -> p.resolveDouble(1.5), 1.5);
        forms.put(p -> p.resolveFloat(2.5f), 2.5f);
        forms.put(p -> p.resolveInt(3), 3);
        forms.put(p -> p.resolveList(List.of(1)), List.of(1));
        forms.put(p -> p.resolveMap(Map.of("a", 1)), Map.of("a", 1));
        for (Map.Entry<Consumer<PromiseCallback>, Object> form : forms.entrySet()) {
            ModulePromise promise = new ModulePromise();
            form.getKey().accept(promise);
            assertEquals(form.getValue(), promise.await());
        }
        ModulePromise rejected = new ModulePromise();
        rejected.reject("ERR_X", "failed", null);
        rejected.resolve("too late");
        CodedException error = new CodedException("ERR_Y", "failed too", null);
        ModulePromise rejectedWith = new ModulePromise();
        rejectedWith.rejectWithException(error);
        assertEquals("ERR_X", assertThrows(CodedException.class, rejected::await).getCode());
        assertSame(error, assertThrows(CodedException.class, rejectedWith::await));
    }

    @Test
    public void bootstrapValuesAreEqualWhenResponsePayloadAndFlagAre() {
        assertEquals(new BootstrapValues("on", null, true), new BootstrapValues("on", null, true));
        assertNotEquals(new BootstrapValues("on", null, true), new BootstrapValues("on", "x", true));
    }

    @Test
    public void hostCallbackRetriesTheInstanceWithTheNextAttempt() {
        ReactHostImpl host = new ReactHostImpl();
        Task<?> retried = (Task<?>) new HostCallback(host, 2).then(Task.forResult(null));
        assertEquals(3, host.attempt);
        assertSame(host.l(4).getResult(), retried.getResult());
    }

    @Test
    public void callbackFunctionCallsTheReferencedMethod() throws Exception {
        Map<String, String> target = new HashMap<>();
        FunctionOwner owner = new FunctionOwner(Map.class.getMethod("put", Object.class, Object.class), target);
        new CallbackFunction(owner).invoke("key", "value");
        assertEquals(Map.of("key", "value"), target);
    }

    @Test
    public void scopedProviderCreatesItsValueOnceUnderConcurrentCalls() throws Exception {
        AtomicInteger created = new AtomicInteger();
        CountDownLatch go = new CountDownLatch(1);
        Provider scoped = ScopedProvider.of(() -> {
            created.incrementAndGet();
            return new Object();
        });
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Object>> results = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            results.add(pool.submit(() -> {
                go.await();
                return scoped.get();
            }));
        }
        go.countDown();
        for (Future<Object> result : results) {
            assertSame(results.get(0).get(), result.get());
        }
        pool.shutdown();
        assertEquals(1, created.get());
        assertSame(scoped, ScopedProvider.of(scoped));
    }

    @Test
    public void lazyServiceHolderWiresEachBindingOnceUnderItsId() {
        ComponentModule component = new ComponentModule();
        for (int id = 0; id < 18; id++) {
            int binding = id;
            component.factories.put(id, () -> new StringBuilder("binding " + binding));
        }
        LazyServiceHolder holder = new LazyServiceHolder(new ParentComponent(), component);
        assertEquals("binding 2", holder.lazyPrimary.get().toString());
        assertSame(holder.lazyPrimary.get(), holder.lazyPrimary.get());
        assertEquals("binding 0", holder.lazyQuindenary.get().toString());
        assertEquals("binding 3", holder.signalA.get().toString());
        assertEquals("binding 7", holder.signalB.get().toString());
        assertEquals("binding 8", holder.signalC.get().toString());
        assertSame(holder.signalC.get(), holder.signalC.get());
    }
}
