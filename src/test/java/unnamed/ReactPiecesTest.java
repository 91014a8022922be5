/*
 * Robolectric tests for React Native glue: a native animated module that advances node animations
 * on frame callbacks, an event emitter that reaches both JavaScript and a Reanimated nodes
 * manager, SVG filter bitmap selection, and a LiveData that passes values posted off the main
 * thread to observers on it. All tests share one ReactApplicationContext, and they fill its
 * jsModules and nativeModules maps directly instead of starting a React instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.Event;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.ReanimatedModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactPiecesTest {
    private final ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void animatedNodesRunOnceAFrameWhileTheModuleRuns() {
        NativeAnimatedModule animated = new NativeAnimatedModule(react);
        AnimatedNodesManager nodes = animated.getNodesManager();
        // Node 5 gets a three-step animation from 0 through 0.5 to 1, and 200 ms of main-looper
        // time is enough for it to finish at 1.0 and leave the active list.
        nodes.activeAnimations.add(new AnimatedNodesManager.FrameAnimation(5, new double[] {0, 0.5, 1}));
        animated.enqueueFrameCallback();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1.0, nodes.nodeValues.get(5), 0);
        assertTrue(nodes.activeAnimations.isEmpty());
        // The flag stays set after the animation ends, so the module keeps its frame callback
        // queued.
        assertTrue(animated.enqueuedAnimationOnFrame);
    }

    @Test
    public void gestureEventsReachJavaScriptAndReanimated() {
        List<String> emitted = new ArrayList<>();
        // A lambda stands in for the JavaScript device event emitter so that the names of emitted
        // events can be recorded.
        react.jsModules.put(DeviceEventManagerModule.RCTDeviceEventEmitter.class,
                (DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> emitted.add(name));
        ReanimatedEventEmitter emitter = new ReanimatedEventEmitter(react);
        emitter.emitEvent("onGestureHandlerEvent", new WritableMap() {});
        assertEquals(List.of("onGestureHandlerEvent"), emitted);

        ReanimatedEvent event = new ReanimatedEvent();
        // Dispatching before any ReanimatedModule is registered must not throw and reaches no
        // nodes manager, so the list shows the event only from the second dispatch.
        emitter.dispatchEvent(event);
        List<Event> dispatched = new ArrayList<>();
        react.nativeModules.put(ReanimatedModule.class, new ReanimatedModule() {
            @Override
            public NodesManager getNodesManager() {
                return new NodesManager() {
                    @Override
                    public void onEventDispatch(Event e) {
                        dispatched.add(e);
                    }
                };
            }
        });
        emitter.dispatchEvent(event);
        assertEquals(List.of(event), dispatched);
    }

    @Test
    public void svgFiltersTakeTheNamedResultOrThePreviousBitmap() {
        Bitmap previous = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap blur = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        HashMap<String, Bitmap> results = new HashMap<>();
        results.put("blur", blur);
        // A result name found in the map selects that bitmap, while a name not in it, here
        // SourceGraphic, falls back to the previous bitmap.
        assertSame(blur, BaseFilterView.selectBitmap(results, previous, "blur"));
        assertSame(previous, BaseFilterView.selectBitmap(results, previous, "SourceGraphic"));
    }

    @Test
    public void valuesPostedOffTheMainThreadReachObserversOnIt() throws InterruptedException {
        MainThreadMutableLiveData data = new MainThreadMutableLiveData("first");
        List<Object> seen = new ArrayList<>();
        data.observeForever(seen::add);
        // Two posts from a worker thread before the main looper runs are merged: observers see
        // only the initial value until the idle and then only the last posted value, third.
        Thread worker = new Thread(() -> {
            data.postValue("second");
            data.postValue("third");
        });
        worker.start();
        worker.join();
        assertEquals(List.of("first"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "third"), seen);
    }
}
