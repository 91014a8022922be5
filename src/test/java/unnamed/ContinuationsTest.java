/*
 * Tests continuation plumbing directly, without a coroutine dispatcher. Caller is a completion
 * that stores whatever it is resumed with. Each test starts a state machine, sees it return
 * COROUTINE_SUSPENDED, resumes the continuation left waiting, and reads caller.outcome. Failures
 * arrive wrapped in Result.Failure, which the failure helper unwraps. The last two tests cover how
 * the EmptyContext element answers key lookups, and select registration on a channel.
 */
package unnamed;

import static org.junit.Assert.*;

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

    static final class Caller extends BaseContinuation {
        Object outcome;

        Caller() {
            // A null completion makes Caller the end of the chain, so nothing is resumed after it.
            super(null);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // The raw result is stored and returned, so a failure stays wrapped as Result.Failure.
            return outcome = result;
        }
    }

    static Throwable failure(Object outcome) {
        return ((Result.Failure) outcome).exception;
    }

    /**
     * Each call restarts the same machine with the caller and wraps the continuation it is waiting
     * on, so one machine serves every scenario in turn.
     */
    static CallContinuation suspendedCall(StateMachine machine, Caller caller) {
        assertSame(SUSPENDED, machine.process(caller));
        return new CallContinuation(new PendingContinuation(machine.waiting));
    }

    @Test
    public void callResumesWithResponseOrException() {
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        StateMachine machine = new StateMachine();
        Caller caller = new Caller();
        // onResponse resumes with the response itself, while onFailure and onError resume with
        // their exception as a failure.
        suspendedCall(machine, caller).onResponse(null, response);
        assertSame(response, caller.outcome);
        IOException e = new IOException();
        suspendedCall(machine, caller).onFailure(null, e);
        assertSame(e, failure(caller.outcome));
        RuntimeException error = new RuntimeException();
        suspendedCall(machine, caller).onError(error);
        assertSame(error, failure(caller.outcome));

        CallContinuation call = suspendedCall(machine, caller);
        CancellationException cancel = new CancellationException();
        // Once the continuation is cancelled, a later onFailure resumes with the cancellation
        // exception, not the IOException.
        assertTrue(call.continuation.cancel(cancel));
        call.onFailure(null, e);
        assertSame(cancel, failure(caller.outcome));
    }

    @Test
    public void continuationsCarryTheirSpilledState() {
        Caller caller = new Caller();
        SuspendingTask task = new SuspendingTask();
        assertSame(SUSPENDED, task.execute("input", caller));
        // Resuming the waiting continuation passes "output" straight through to the caller.
        task.waiting.resumeWith("output");
        assertEquals("output", caller.outcome);

        AsyncOperations operations = new AsyncOperations();
        // After the first call suspends and is resumed with "value", a second call with the same
        // key returns "value" directly.
        assertSame(SUSPENDED, AsyncOperations.execute(operations, "key", true, caller));
        operations.waiting.resumeWith("value");
        assertEquals("value", AsyncOperations.execute(operations, "key", true, caller));

        SuspendSource source = new SuspendSource();
        SuspendSource.runSuspend(source, "receiver", caller);
        Exception thrown = new Exception();
        source.waiting.resumeWith(new Result.Failure(thrown));
        assertSame(thrown, failure(caller.outcome));

        List<String> closed = new ArrayList<>();
        Suspender suspender = new Suspender(() -> closed.add("closed"));
        // The closer passed in runs once the suspended call resumes, and the caller still receives
        // "done".
        Suspender.execute(suspender, 1234L, caller);
        suspender.waiting.resumeWith("done");
        assertEquals(List.of("closed"), closed);
        assertEquals("done", caller.outcome);
    }

    @Test
    public void contextRoles() {
        EmptyContext marker = EmptyContext.INSTANCE;
        ContextKey other = new ContextKey() {
        };
        // EmptyContext is its own key. get and minusKey react only to that key, removing it leaves
        // the empty context, and fold visits it exactly once.
        assertSame(marker, marker.get(marker));
        assertNull(marker.get(other));
        assertSame(ElementDefaults.EMPTY, marker.minusKey(marker));
        assertSame(marker, marker.minusKey(other));
        assertEquals("start+marker", marker.fold("start", (acc, element) -> acc + "+" + (element == marker ? "marker" : "?")));

        // Given a nested delegate, upstream resolves to the innermost source rather than to the
        // inner delegate.
        TransformingDelegate outer = new TransformingDelegate(new TransformingDelegate(other, element -> null), element -> element);
        assertSame(other, outer.upstream);
    }

    @Test
    public void selectReceivesFromTheChannel() {
        List<Object> selected = new ArrayList<>();
        SelectInstance select = new SelectInstance() {
            @Override
            public void selectInRegistrationPhase(Object result) {
                selected.add("now:" + result);
            }

            @Override
            public boolean trySelect(Object clauseObject, Object result) {
                return selected.add("later:" + result);
            }
        };
        ChannelImpl channel = new ChannelImpl();
        channel.send("a");
        // The first registration finds "a" already sent and selects during registration. The
        // second finds nothing and is completed through trySelect when "b" is sent.
        RegisterSelectReference.INSTANCE.invoke(channel, select, null);
        RegisterSelectReference.INSTANCE.invoke(channel, select, null);
        channel.send("b");
        assertEquals(List.of("now:a", "later:b"), selected);
    }
}
