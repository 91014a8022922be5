/*
 * Drives GestureController with synthetic MotionEvents under Robolectric and checks the zoom it
 * applies to a map stub and the idle reports it sends through IdleNotifier. Touches go straight to
 * onTouchEvent. Zoom results are read only after the test advances the main looper clock by 400
 * ms, which gives queued work time to run. Setup fixes the starting zoom at 10 and counts idle
 * reports in a field that the last test resets and reads between calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.k;
import org.maplibre.android.maps.m;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GestureControllerTest {
    private final m map = new m();
    private final IdleNotifier camera = new IdleNotifier();
    private int idleReports;
    private GestureController controller;

    @Before
    public void createMapGestures() {
        Application app = RuntimeEnvironment.getApplication();
        controller = new GestureController(app, map, new k(), new GestureSettings(), new RenderBridge(), camera);
        // Each idle report sent to this listener increments idleReports.
        camera.idleListeners.add(() -> idleReports++);
        // Set after construction; the zoom tests expect exactly one step away from 10.
        map.zoom = 10;
    }

    private void touch(long downTime, long time, int action, float... xy) {
        // xy holds one x,y pair per pointer; the integer division drops an odd trailing value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Meta state, button state, device, edge flags, source and flags are 0, and both
        // precisions are 1. The event is recycled right after dispatch, so the controller must not
        // keep it.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        controller.onTouchEvent(event);
        event.recycle();
    }

    private void doubleTap(float x, float y) {
        touch(0, 0, MotionEvent.ACTION_DOWN, x, y);
        touch(0, 50, MotionEvent.ACTION_UP, x, y);
        // The second down comes 100 ms after the first up, at the same spot, and must be treated
        // as a double tap.
        touch(150, 150, MotionEvent.ACTION_DOWN, x, y);
        touch(150, 200, MotionEvent.ACTION_UP, x, y);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void doubleTapZoomsInAndTheCameraReportsIdle() {
        doubleTap(120, 80);
        idle(400);
        // A double tap zooms in by exactly one level, from 10 to 11.
        assertEquals(11, map.zoom, 1e-6);
        assertTrue(idleReports > 0);
    }

    @Test
    public void twoFingerTapZoomsOut() {
        touch(0, 0, MotionEvent.ACTION_DOWN, 100, 100);
        // Pointer index 1 goes down at 200,100 and lifts 60 ms later without moving, which counts
        // as a two-finger tap.
        touch(0, 20, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(0, 80, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(0, 90, MotionEvent.ACTION_UP, 100, 100);
        idle(400);
        // A two-finger tap zooms out one level, from 10 to 9.
        assertEquals(9, map.zoom, 1e-6);
    }

    @Test
    public void newGestureCancelsTheRunningZoom() {
        doubleTap(50, 50);
        // A fresh down at 1000 ms arrives before the looper runs, so the double-tap zoom is
        // cancelled and never changes the map.
        touch(1000, 1000, MotionEvent.ACTION_DOWN, 50, 50);
        idle(400);
        assertEquals(10, map.zoom, 0);
    }

    @Test
    public void cameraReportsIdleOnlyWhenTheEnabledGesturesHaveEnded() {
        touch(0, 0, MotionEvent.ACTION_DOWN, 10, 10);
        // The down itself may report idle, so the count is reset to isolate what follows.
        idleReports = 0;
        touch(0, 30, MotionEvent.ACTION_MOVE, 300, 10);
        // While a move is in progress and moves are enabled, finishing the gesture must not report
        // idle.
        controller.finishGesture();
        assertEquals(0, idleReports);
        controller.uiSettings.moveEnabled = false;
        // With moves disabled, the ongoing move no longer holds the camera busy, so finishGesture
        // reports idle once.
        controller.finishGesture();
        assertEquals(1, idleReports);
        controller.uiSettings.moveEnabled = true;
        // Lifting the finger ends the move and reports idle a second time.
        touch(0, 60, MotionEvent.ACTION_UP, 300, 10);
        assertEquals(2, idleReports);
    }
}
