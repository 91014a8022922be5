package unnamed;

import static org.junit.Assert.assertEquals;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class BridgeHelpersTest {
    @Test
    public void mappedReadableMapHidesItsKeysFromBothIteratorsOnly() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("title", "Hello");
        values.put("style", "bold");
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
        MappedReadableMap map = new MappedReadableMap(backing, new ArrayList<>(List.of("style")));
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
        List<Consumer<PromiseCallback>> forms = List.of(PromiseCallback::resolve, p -> p.resolve((Object) 7L), p -> p.resolve("text"),
                p -> p.resolveBoolean(true), p -> p.resolveDouble(1.5), p -> p.resolveFloat(2.5f), p -> p.resolveInt(3),
                p -> p.resolveList(List.of(1)), p -> p.resolveMap(Map.of("a", 1)));
        List<Object> received = new ArrayList<>();
        for (Consumer<PromiseCallback> form : forms) {
            ModulePromise promise = new ModulePromise();
            form.accept(promise);
            received.add(promise.await());
        }
        assertEquals(Arrays.asList(null, 7L, "text", true, 1.5, 2.5f, 3, List.of(1), Map.of("a", 1)), received);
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
        Provider scoped = ScopedProvider.of(() -> created.incrementAndGet() > 0 ? new Object() : null);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Object>> results = pool.invokeAll(Collections.nCopies(8, scoped::get));
        for (Future<Object> result : results) {
            assertSame(results.get(0).get(), result.get());
        }
        pool.shutdown();
        assertEquals(1, created.get());
    }

    @Test
    public void lazyServiceHolderWiresEachBindingOnceUnderItsId() {
        ComponentModule component = new ComponentModule();
        for (int id = 0; id < 18; id++) {
            int binding = id;
            component.factories.put(id, () -> new StringBuilder("binding " + binding));
        }
        LazyServiceHolder holder = new LazyServiceHolder(new ParentComponent(), component);
        assertEquals(List.of("binding 2", "binding 0", "binding 3", "binding 7"), List.of(holder.lazyPrimary.get().toString(),
                holder.lazyQuindenary.get().toString(), holder.signalA.get().toString(), holder.signalB.get().toString()));
        assertSame(holder.signalC.get(), holder.signalC.get());
    }
}
