package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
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
        nodes.activeAnimations.add(new AnimatedNodesManager.FrameAnimation(5, new double[] {0, 0.5, 1}));
        animated.enqueueFrameCallback();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1.0, nodes.nodeValues.get(5), 0);
        assertTrue(nodes.activeAnimations.isEmpty());
        assertTrue(animated.enqueuedAnimationOnFrame);
    }

    @Test
    public void gestureEventsReachJavaScriptAndReanimated() {
        List<String> emitted = new ArrayList<>();
        react.jsModules.put(DeviceEventManagerModule.RCTDeviceEventEmitter.class,
                (DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> emitted.add(name));
        ReanimatedEventEmitter emitter = new ReanimatedEventEmitter(react);
        emitter.emitEvent("onGestureHandlerEvent", new WritableMap() {});
        assertEquals(List.of("onGestureHandlerEvent"), emitted);

        ReanimatedEvent event = new ReanimatedEvent();
        emitter.dispatchEvent(event);
        ReanimatedModule reanimated = new ReanimatedModule();
        react.nativeModules.put(ReanimatedModule.class, reanimated);
        emitter.dispatchEvent(event);
        assertEquals(List.of(event), new ArrayList<>(reanimated.getNodesManager().eventQueue));
    }

    @Test
    public void svgFilterPropsReachTheView() {
        MergeFilterView merge = new MergeFilterView(react);
        MergeFilterViewManager manager = new MergeFilterViewManager();
        Dynamic x = new Dynamic() {};
        manager.setResult(merge, "shadow");
        manager.setX(merge, x);
        manager.setNodes(merge, new ReadableArray() {
            @Override
            public int size() {
                return 2;
            }

            @Override
            public String getString(int index) {
                return index == 0 ? "blur" : "SourceGraphic";
            }
        });
        assertEquals("shadow", merge.name);
        assertSame(x, merge.filterRegion.x);
        assertEquals(List.of("blur", "SourceGraphic"), merge.nodes);

        Bitmap previous = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap blur = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        HashMap<String, Bitmap> results = new HashMap<>();
        results.put("blur", blur);
        assertSame(blur, BaseFilterView.selectBitmap(results, previous, "blur"));
        assertSame(previous, BaseFilterView.selectBitmap(results, previous, "SourceGraphic"));
    }

    @Test
    public void valuesPostedOffTheMainThreadReachObserversOnIt() throws InterruptedException {
        MainThreadMutableLiveData data = new MainThreadMutableLiveData("first");
        List<Object> seen = new ArrayList<>();
        data.observeForever(seen::add);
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

    @Test
    public void scrollStatesCompareByValue() {
        ScrollViewScrollState state = new ScrollViewScrollState();
        assertEquals(new ScrollViewScrollState(), state);
        assertEquals(new ScrollViewScrollState().hashCode(), state.hashCode());
        state.decelerationRate = 0.9f;
        assertNotEquals(new ScrollViewScrollState().hashCode(), state.hashCode());
    }
}
