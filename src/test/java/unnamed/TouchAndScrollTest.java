package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchAndScrollTest {
    private static final class Child implements VirtualView {
        final String id;
        final Rect rect;
        final List<ViewState> states = new ArrayList<>();

        Child(String id, int top, int bottom) {
            this.id = id;
            this.rect = new Rect(0, top, 100, bottom);
        }

        public String getVirtualViewID() {
            return id;
        }

        public Rect getContainerRelativeRect() {
            return rect;
        }

        public void setState(ViewState state, Rect rect) {
            states.add(state);
        }

        ViewState last() {
            return states.get(states.size() - 1);
        }
    }

    @Test
    public void childrenAreClassedByWhereTheyLieAgainstTheViewport() {
        FrameLayout scrollView = new FrameLayout(RuntimeEnvironment.getApplication());
        scrollView.layout(0, 0, 100, 100);
        VirtualViewHelper helper = new VirtualViewHelper(scrollView);
        Child top = new Child("top", 0, 50);
        Child partly = new Child("partly", 90, 120);
        Child near = new Child("near", 150, 180);
        Child far = new Child("far", 400, 450);
        for (Child child : List.of(top, partly, near, far)) {
            helper.add(child);
        }
        assertEquals(ViewState.Visible, top.last());
        assertEquals(ViewState.Visible, partly.last());
        assertEquals(ViewState.Prerender, near.last());
        assertEquals(ViewState.Hidden, far.last());

        scrollView.scrollTo(0, 150);
        helper.updateState(null);
        assertEquals(ViewState.Hidden, top.last());
        assertEquals(ViewState.Prerender, partly.last());
        assertEquals(ViewState.Visible, near.last());
        assertEquals(1, far.states.size());
    }

    private static GestureEvent touch(int action, long gestureStart, CoalescingKeyHelper keys) {
        MotionEvent event = MotionEvent.obtain(gestureStart, gestureStart + 10, action, 5, 5, 0);
        return GestureEventCreator.obtainGestureEvent(1, 7, GestureEventType.MOVE, event, gestureStart, 5, 5, keys);
    }

    @Test
    public void touchesOfOneGestureShareACoalescingKey() {
        CoalescingKeyHelper keys = new CoalescingKeyHelper();
        assertEquals(0, touch(MotionEvent.ACTION_DOWN, 1000, keys).coalescingKey);
        assertEquals(0, touch(MotionEvent.ACTION_MOVE, 1000, keys).coalescingKey);
        touch(MotionEvent.ACTION_POINTER_DOWN, 1000, keys);
        assertEquals(1, touch(MotionEvent.ACTION_MOVE, 1000, keys).coalescingKey);
        assertEquals(1, touch(MotionEvent.ACTION_MOVE, 1000, keys).coalescingKey);
        touch(MotionEvent.ACTION_UP, 1000, keys);
        assertNull(touch(MotionEvent.ACTION_MOVE, 1000, keys));

        touch(MotionEvent.ACTION_DOWN, 2000, keys);
        assertEquals(0, touch(MotionEvent.ACTION_MOVE, 2000, keys).coalescingKey);
    }
}
