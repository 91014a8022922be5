package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

public class ContinuationsTest {
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** The caller's frame: keeps what the suspended call finished with. */
    static final class Caller extends BaseContinuation {
        Object outcome;

        Caller() {
            super(null);
        }

        @Override
        public Object invokeSuspend(Object result) {
            outcome = result;
            return result;
        }
    }

    static Throwable failure(Object outcome) {
        return ((Result.Failure) outcome).exception;
    }

    @Test
    public void callResumesWithResponseOrException() {
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        StateMachine machine = new StateMachine();
        Caller caller = new Caller();
        assertSame(SUSPENDED, machine.process(caller));
        new CallContinuation(new PendingContinuation(machine.waiting)).onResponse(null, response);
        assertSame(response, caller.outcome);

        IOException e = new IOException("reset");
        assertSame(SUSPENDED, machine.process(caller));
        new CallContinuation(new PendingContinuation(machine.waiting)).onFailure(null, e);
        assertSame(e, failure(caller.outcome));

        RuntimeException error = new RuntimeException("failed");
        assertSame(SUSPENDED, machine.process(caller));
        new CallContinuation(new PendingContinuation(machine.waiting)).onError(error);
        assertSame(error, failure(caller.outcome));

        // A cancelled call resumes its caller with the cancellation; a later failure is dropped.
        assertSame(SUSPENDED, machine.process(caller));
        PendingContinuation pending = new PendingContinuation(machine.waiting);
        CancellationException cancel = new CancellationException();
        assertTrue(pending.cancel(cancel));
        new CallContinuation(pending).onFailure(null, e);
        assertSame(cancel, failure(caller.outcome));
        assertTrue(pending.state() instanceof Cancelled);
    }

    @Test
    public void continuationsCarryTheirSpilledState() throws Exception {
        Caller caller = new Caller();
        SuspendingTask task = new SuspendingTask();
        assertSame(SUSPENDED, task.execute("input", caller));
        assertEquals("input", task.waiting.savedValue);
        task.waiting.resumeWith("output");
        assertEquals("output", caller.outcome);

        AsyncOperations operations = new AsyncOperations();
        assertSame(SUSPENDED, AsyncOperations.execute(operations, "key", true, caller));
        operations.waiting.resumeWith("value");
        assertEquals("value", caller.outcome);
        assertEquals("value", operations.results.get("key"));
        assertEquals("value", AsyncOperations.execute(operations, "key", true, caller));
        assertSame(SUSPENDED, AsyncOperations.execute(operations, "key", false, caller));

        SuspendSource source = new SuspendSource();
        assertSame(SUSPENDED, SuspendSource.runSuspend(source, "receiver", caller));
        assertEquals("receiver", source.waiting.receiver);
        assertSame(source.callerContext, source.waiting.callerContext);
        IllegalStateException thrown = new IllegalStateException();
        source.waiting.resumeWith(new Result.Failure(thrown));
        assertSame(thrown, failure(caller.outcome));

        List<String> closed = new ArrayList<>();
        Suspender suspender = new Suspender(() -> closed.add("closed"));
        assertSame(SUSPENDED, Suspender.execute(suspender, 1234L, caller));
        assertEquals(1234L, suspender.waiting.startTime);
        assertTrue(closed.isEmpty());
        suspender.waiting.resumeWith("done");
        assertEquals(List.of("closed"), closed);
        assertEquals("done", caller.outcome);
    }

    static final class Key implements ContextKey {
    }

    static final class Named implements ContextElement, ContextKey {
        @Override
        public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        public ContextElement get(ContextKey key) {
            return ElementDefaults.get(this, key);
        }

        @Override
        public ContextKey getKey() {
            return this;
        }

        @Override
        public ContextChain minusKey(ContextKey key) {
            return ElementDefaults.minusKey(this, key);
        }

        @Override
        public ContextChain plus(ContextChain context) {
            return ElementDefaults.plus(this, context);
        }
    }

    @Test
    public void contextRolesAndHandles() {
        EmptyContext marker = EmptyContext.INSTANCE;
        assertSame(marker, marker.get(marker));
        assertNull(marker.get(new Key()));
        assertSame(ElementDefaults.EMPTY, marker.minusKey(marker));
        assertSame(marker, marker.minusKey(new Key()));
        assertEquals("start+marker", marker.fold("start", (acc, element) -> acc + "+" + (element == marker ? "marker" : "?")));
        Named other = new Named();
        ContextChain both = marker.plus(other);
        assertSame(marker, both.get(marker));
        assertSame(other, both.get(other));
        assertSame(other, both.minusKey(marker));
        assertSame(marker, marker.plus(ElementDefaults.EMPTY));

        NonDisposableHandle handle = NonDisposableHandle.INSTANCE;
        handle.dispose();
        assertNull(handle.getParent());
        assertFalse(handle.tryCancel(new RuntimeException()));

        Key base = new Key();
        kotlin.jvm.functions.Function1<Object, Object> cast = element -> element;
        TransformingDelegate outer = new TransformingDelegate(new TransformingDelegate(base, element -> null), cast);
        assertSame(base, outer.upstream);
        assertSame(cast, outer.transform);
    }

    static final class Select implements SelectInstance {
        final List<Object> selected = new ArrayList<>();

        @Override
        public void selectInRegistrationPhase(Object result) {
            selected.add("at once:" + result);
        }

        @Override
        public boolean trySelect(Object clauseObject, Object result) {
            return selected.add("later:" + result);
        }
    }

    @Test
    public void selectReceivesFromTheChannel() {
        ChannelImpl channel = new ChannelImpl();
        channel.send("a");
        Select select = new Select();
        RegisterSelectReference.INSTANCE.invoke(channel, select, null);
        RegisterSelectReference.INSTANCE.invoke(channel, select, null);
        channel.send("b");
        assertEquals(List.of("at once:a", "later:b"), select.selected);
        assertEquals(2, channel.receivers);
    }
}
