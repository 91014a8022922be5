package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionBridgeTest {
    /** A bridge whose cancellation token is the task of token: its success cancels the bridge. */
    static TaskCompletionBridge cancelledBy(TaskCompletionBridge token) {
        return new TaskCompletionBridge(new ValueHolder(token.taskSource));
    }

    @Test
    public void resultTellsListenersOnceOnTheMainThread() {
        TaskCompletionBridge token = new TaskCompletionBridge();
        TaskCompletionBridge bridge = cancelledBy(token);
        token.setResult("cancel");
        assertFalse(bridge.taskSource.complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.taskSource.canceled);

        // A listener added after completion is told too.
        TaskCompletionBridge late = cancelledBy(token);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.taskSource.canceled);

        assertFalse(token.trySetException(new Exception()));
        assertThrows(IllegalStateException.class, () -> token.setResult("again"));
        assertSame("cancel", token.taskSource.result);
    }

    @Test
    public void exceptionCompletesOnceAndIsNoSuccess() {
        TaskCompletionBridge token = new TaskCompletionBridge();
        TaskCompletionBridge bridge = cancelledBy(token);
        Exception first = new Exception("first");
        assertTrue(token.trySetException(first));
        assertFalse(token.trySetException(new Exception("second")));
        assertThrows(IllegalStateException.class, () -> token.setException(new Exception("third")));
        token.trySetResult("ignored");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, token.taskSource.exception);
        assertFalse(bridge.taskSource.complete);
        assertThrows(NullPointerException.class, () -> new TaskCompletionBridge().trySetException(null));
    }
}
