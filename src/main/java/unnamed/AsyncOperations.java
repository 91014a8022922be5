package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Owns execute, a suspend function that waits for the value of a key and keeps it. */
public class AsyncOperations {
    public final Map<String, Object> results = new HashMap<>();
    /** The frame that execute waits in; resuming it hands the key's value in. */
    public BaseContinuation waiting;

    /** The value kept for key when useKept is set and there is one; else waits for a new one. */
    public static Object execute(AsyncOperations owner, String key, boolean useKept, BaseContinuation completion) {
        AsyncOperationsContinuation frame;
        if (completion instanceof AsyncOperationsContinuation
                && (((AsyncOperationsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (AsyncOperationsContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new AsyncOperationsContinuation(owner, completion);
        }
        if (frame.state == 0) {
            if (useKept && owner.results.containsKey(key)) {
                return owner.results.get(key);
            }
            frame.savedKey = key;
            frame.state = 1;
            owner.waiting = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result);
        owner.results.put(frame.savedKey, frame.result);
        return frame.result;
    }
}
