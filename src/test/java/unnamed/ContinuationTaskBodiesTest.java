/*
 * Each test builds a ContinuationTask from a target, an argument and an integer label, invokes it
 * with a receiver, and checks what that label's body did. By default run passes scope as the
 * receiver, and scope's context is the shared job field. So a test that cancels job affects any
 * body that reads the scope's job. seen collects, in order, whatever the consumers, callbacks and
 * listeners push, which makes the order of those calls part of each assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import expo.modules.fetch.NativeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/** ContinuationTask's internal bodies, each run as a coroutine runs it: invoke with its receiver. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskBodiesTest {
    private final List<Object> seen = new ArrayList<>();
    private final JobHandle job = new JobHandle();
    /**
     * Label 14 looks for a job in the receiver's context, so this scope exposes job directly. A
     * scope without a job makes that body fail.
     */
    private final CoroutineScope scope = () -> job;

    private static Object run(Object target, Object argument, int label, Object receiver) {
        // Every run builds a new task and a new completion, so no state passes from one run to the
        // next except through the targets and arguments.
        return new ContinuationTask(target, argument, null, label).invoke(receiver, new AwaitedCall());
    }

    private Object run(Object target, Object argument, int label) {
        return run(target, argument, label, scope);
    }

    @Test
    public void valueGoesToTheConsumerAndToEachGroupMember() {
        // Label 0 hands the event's value to the single consumer. Label 1 hands it to each group
        // member in insertion order, so "b" comes before "b!".
        run((ValueConsumer) seen::add, new ValueEvent("a"), 0);
        ConsumerGroup group = new ConsumerGroup();
        group.members.add(seen::add);
        group.members.add(value -> seen.add(value + "!"));
        run(group, new ValueEvent("b"), 1);
        assertEquals(List.of("a", "b", "b!"), seen);
    }

    @Test
    public void signalCompletesAfterTheRelease() {
        // Label 2 runs the resource's release and then completes the signal with null. With a null
        // target, only the signal completes.
        run((CloseableResource) () -> seen.add("released"), (CompletionSignal) seen::add, 2);
        run(null, (CompletionSignal) value -> seen.add("alone"), 2);
        assertEquals(java.util.Arrays.asList("released", null, "alone"), seen);
    }

    @Test
    public void activeStateUpToTheTargetRankMatches() {
        RankedState target = new RankedState(2);
        // Label 6 matches an active state at the target's rank of 2 and rejects one at rank 3. A
        // RankedState that is not an ActiveState is rejected too.
        assertEquals(true, run(null, target, 6, new ActiveState(2)));
        assertEquals(false, run(null, target, 6, new ActiveState(3)));
        assertEquals(false, run(null, target, 6, new RankedState(1)));
    }

    @Test
    public void frameIsEmittedThenThePendingOne() {
        FrameTimingsObserver observer = new FrameTimingsObserver(true, seen::add);
        // With an encoding marked in progress and a frame pending, label 11 emits the new frame
        // and then the pending one. It then clears both fields and recycles both bitmaps.
        observer.encodingInProgress.set(true);
        FrameSnapshot pending = new FrameSnapshot(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 2, 7, 30, 40, null);
        observer.lastFrameBuffer.set(pending);
        FrameSnapshot frame = new FrameSnapshot(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 1, 7, 10, 20, null);
        run(observer, frame, 11);
        assertEquals(2, seen.size());
        assertEquals(1, ((Map<?, ?>) seen.get(0)).get("frameId"));
        // The second emitted map belongs to the pending frame, so it carries that frame's end
        // timestamp, 40, as a long.
        assertEquals(40L, ((Map<?, ?>) seen.get(1)).get("endTimestamp"));
        assertTrue(((byte[]) ((Map<?, ?>) seen.get(0)).get("screenshot")).length > 0);
        assertFalse(observer.encodingInProgress.get());
        assertNull(observer.lastFrameBuffer.get());
        assertTrue(frame.bitmap.isRecycled() && pending.bitmap.isRecycled());
    }

    @Test
    public void blockingCallReturnsOrIsInterruptedByTheJobsCancellation() {
        // When the job is active, label 14 returns the blocking call's value.
        assertEquals("done", run(null, (BlockingCall) () -> "done", 14));
        // Cancelling the job after 200 ms must interrupt the thread that runs the sleeping call,
        // and the call rethrows the interrupt wrapped in a RuntimeException.
        Thread canceller = new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            job.cancel(null);
        });
        canceller.start();
        try {
            run(null, (BlockingCall) () -> {
                try {
                    Thread.sleep(10_000);
                    return "slept";
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }, 14);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof InterruptedException);
        }
        // The test thread is left uninterrupted afterwards, so later work on it is not cut short.
        assertFalse(Thread.currentThread().isInterrupted());
        try {
            // An empty context holds no job, so label 14 throws IllegalStateException.
            run(null, (BlockingCall) () -> "never", 14, (CoroutineScope) () -> ElementDefaults.EMPTY);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void preferencesTransformGetsTheSnapshot() {
        PreferenceSnapshot preferences = new PreferenceSnapshot(Map.of());
        // Label 15 applies the function to the receiver, which here is the preferences snapshot.
        run(null, (kotlin.jvm.functions.Function1<Object, Unit>) value -> {
            seen.add(value);
            return Unit.INSTANCE;
        }, 15, preferences);
        assertEquals(List.of(preferences), seen);
    }

    @Test
    public void lifecycleScopeRegistersOrCancelsItsJob() {
        // The completion hook records the cause the job finishes with.
        JobHooks.invokeOnCompletion(job, true, cause -> seen.add(cause));
        LifecycleObserverJob observer = new LifecycleObserverJob(new LifecycleTracker());
        // On an active lifecycle, label 16 registers the observer and leaves the job running. On a
        // DESTROYED lifecycle it registers nothing and cancels the job with a
        // CancellationException.
        run(null, observer, 16);
        assertEquals(List.of(observer), observer.lifecycle.observers);
        assertTrue(seen.isEmpty());
        LifecycleObserverJob destroyed = new LifecycleObserverJob(new LifecycleTracker());
        destroyed.lifecycle.state = LifecycleStage.DESTROYED;
        run(null, destroyed, 16);
        assertTrue(destroyed.lifecycle.observers.isEmpty());
        assertTrue(seen.get(0) instanceof CancellationException);
    }

    private static CameraUseCase useCase(int template, int lowerFps, int upperFps) {
        return new CameraUseCase(new CameraSessionConfig(new RepeatingConfig(template, new Range<>(lowerFps, upperFps))));
    }

    @Test
    public void combinedRepeatingConfigAbove30FpsIsDetected() {
        // Label 17 returns true for a list that contains a 30 to 60 fps range, even beside a 0 to
        // 0 range. A lone 15 to 30 range gives false.
        assertEquals(true, run(new FrameRateChecker(), List.of(useCase(1, 30, 60), useCase(1, 0, 0)), 17));
        assertEquals(false, run(new FrameRateChecker(), List.of(useCase(1, 15, 30)), 17));
    }

    @Test
    public void onlyTheGivenResponseListenerIsRemoved() {
        NativeResponse response = new NativeResponse();
        ResponseListener first = new ResponseListener() {
        };
        ResponseListener second = new ResponseListener() {
        };
        response.e0.add(first);
        response.e0.add(second);
        // Label 18 removes only the listener it is given and leaves first in the response's list.
        run(response, second, 18);
        assertEquals(List.of(first), response.e0);
    }

    @Test
    public void cameraListIsRefreshedFromTheCameraManager() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraPresenceSource source = new CameraPresenceSource(manager);
        FutureCompleter completer = new FutureCompleter();
        // Label 19 reads the manager's camera ids "0" and "1", stores them on the source, and
        // completes the future with an equal list.
        run(source, completer, 19);
        List<CameraKey> expected = List.of(new CameraKey("0"), new CameraKey("1"));
        assertEquals(expected, completer.future.get());
        assertEquals(expected, source.cameras);
    }

    @Test
    public void pruningDrainsTheChannelIntoTheBatch() {
        PruningQueue queue = new PruningQueue(batch -> {
            seen.addAll((ItemDeque) batch);
            return Unit.INSTANCE;
        });
        // Label 20 takes the receiver "a" as the first item, then drains the buffered "b" and "c"
        // into the batch. The channel is left empty, so tryReceive fails.
        queue.channel.send("b");
        queue.channel.send("c");
        run(null, queue, 20, "a");
        assertEquals(List.of("a", "b", "c"), seen);
        assertSame(ChannelFailed.INSTANCE, queue.channel.tryReceive());
    }

    @Test
    public void migrationRunsWhileARequiredKeyIsMissing() {
        PreferenceSnapshot stored = new PreferenceSnapshot(Map.of(new PreferenceKey("a"), 1));
        // Label 21 is true while a required key is missing from the snapshot. ALL gives true with
        // only "a" stored, {"a"} gives false, {"a","b"} gives true because "b" is absent, and an
        // empty set requires nothing.
        assertEquals(true, run(null, KeySets.ALL, 21, stored));
        assertEquals(false, run(null, Set.of("a"), 21, stored));
        assertEquals(true, run(null, Set.of("a", "b"), 21, stored));
        assertEquals(false, run(null, Set.of(), 21, stored));
    }

    private static CameraControlState controller() {
        List<Integer> modes = List.of(0, 1, 2, 3, 4);
        return new CameraControlState(new CameraTraits(List.of(0, 1, 2), modes, List.of(0, 1)));
    }

    @Test
    public void templateFromTheSessionRefreshesOnlyWhenItChanges() {
        CameraControlState controller = controller();
        // Label 22 copies the session's template 3 and raises generation to 1. The same template a
        // second time leaves generation at 1, and template -1 ends up as template 1.
        run(Set.of(useCase(3, 0, 0)), controller, 22);
        assertEquals(3, controller.templateType);
        assertEquals(1, controller.generation);
        run(Set.of(useCase(3, 0, 0)), controller, 22);
        assertEquals(1, controller.generation);
        run(Set.of(useCase(-1, 0, 0)), controller, 22);
        assertEquals(1, controller.templateType);
    }

    @Test
    public void modesOfTheCurrentGenerationAreSubmitted() {
        CameraControlState controller = controller();
        // With no processor set, label 23 records a CameraException instead of submitting
        // anything.
        run(controller, new GenerationEvent(0), 23);
        assertTrue(controller.lastError instanceof CameraException);

        controller.processor = new RequestProcessor();
        controller.flashMode = CameraControlState.FLASH_MODE_ON;
        controller.listeners.add(failure -> seen.add("done " + failure));
        // Generation 5 is not the controller's current generation, so nothing is submitted and no
        // listener runs.
        run(controller, new GenerationEvent(5), 23);
        assertTrue(controller.processor.parameters.isEmpty());
        // At the current generation, 0, flash on gives AE mode ON together with continuous-picture
        // focus and auto white balance. Each listener then receives null.
        run(controller, new GenerationEvent(0), 23);
        assertEquals(Map.of(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON,
                CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE,
                CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO), controller.processor.parameters);
        assertEquals(List.of("done null"), seen);
    }

    @Test
    public void sessionResolverTakesTheNewState() {
        SessionResolver resolver = new SessionResolver(Set.of(), false);
        SessionState state = new SessionState();
        // Label 24 stores the update's state on the resolver as the same object.
        run(resolver, new StateUpdate(state), 24);
        assertSame(state, resolver.state);
    }
}
