/*
 * Checks a task completion source that settles only once, and a second bridge linked to it through
 * a holder, which takes on the outcome after the main looper runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionBridgeTest {
    @Test
    public void completesOnceAndTellsItsListeners() {
        TaskCompletionBridge token = new TaskCompletionBridge();
        TaskCompletionBridge bridge = new TaskCompletionBridge(new ValueHolder(token.taskSource));
        // A result of cancel cancels the linked bridge's task once the looper idles, and any later
        // attempt to complete the token fails or throws.
        token.setResult("cancel");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.taskSource.canceled);
        assertFalse(token.trySetException(new Exception()));
        assertThrows(IllegalStateException.class, () -> token.setResult("again"));

        TaskCompletionBridge failing = new TaskCompletionBridge();
        TaskCompletionBridge kept = new TaskCompletionBridge(new ValueHolder(failing.taskSource));
        Exception first = new Exception();
        // trySetException succeeds only the first time and setResult then throws, so the first
        // exception is the one kept.
        assertTrue(failing.trySetException(first));
        assertFalse(failing.trySetException(new Exception()));
        assertThrows(IllegalStateException.class, () -> failing.setResult("late"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, failing.taskSource.exception);
        // After a failure, the linked task is still not complete.
        assertFalse(kept.taskSource.complete);
    }
}
