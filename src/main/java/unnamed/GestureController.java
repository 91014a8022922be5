/*
 * Drives map gestures: it installs exclusivity groups, thresholds and listeners on a
 * GestureDetectors set, forwards touch events to it, and runs or queues zoom animations. Animators
 * built by animateScale either start at once or wait in pendingAnimators. The next ACTION_UP
 * starts the waiting animators, while ACTION_DOWN (through cancelAnimations) or ACTION_CANCEL
 * drops them. The main-looper handler holds the delayed resetRunnable that enqueueAnimator
 * reschedules. Once no enabled gesture detector is in progress, finishGesture calls the map's g()
 * and the idle notifier.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.mizpah.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GestureController {
    public final RenderBridge annotationManager;
    public final org.maplibre.android.maps.m map;
    public final org.maplibre.android.maps.k projection;
    public final GestureSettings uiSettings;
    public final IdleNotifier idleNotifier;
    public GestureDetectors handlers;
    /**
     * Copy-on-write lists: an iteration runs over a snapshot, so listeners added or removed
     * meanwhile do not disturb it.
     */
    public final CopyOnWriteArrayList moveListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList scaleListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList rotateListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList shoveListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList sideListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList tiltListeners = new CopyOnWriteArrayList();
    public PointF lastPoint;
    public PointF focusPoint = new PointF();
    /**
     * At most one zoom animation is kept: animateScale cancels a started one before replacing it,
     * and cancelAnimations cancels it as well.
     */
    public ValueAnimator zoomAnimator;
    public ValueAnimator rotateAnimator;
    public boolean isAnimating;
    /**
     * Animators waiting to start. enqueueAnimator adds to it, onTouchEvent starts them on
     * ACTION_UP, and ACTION_CANCEL or cancelAnimations drops them without starting.
     */
    public final ArrayList pendingAnimators = new ArrayList();
    /**
     * Bound to the main looper; in this class it only carries resetRunnable, so
     * removeCallbacksAndMessages(null) withdraws that pending run.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RunnableRelay resetRunnable = new RunnableRelay(21, this);

    public GestureController(Context context, org.maplibre.android.maps.m mapLibreMap, org.maplibre.android.maps.k projection, GestureSettings uiSettings, RenderBridge annotationManager, IdleNotifier idleNotifier) {
        this.annotationManager = annotationManager;
        this.map = mapLibreMap;
        this.projection = projection;
        this.uiSettings = uiSettings;
        this.idleNotifier = idleNotifier;
        // With a null context no detectors are attached. attachHandlers must run before
        // setupGestureDetectors, because setupGestureDetectors reads this.handlers.
        if (context != null) {
            attachHandlers(new GestureDetectors(context, true));
            setupGestureDetectors(context);
        }
    }

    /**
     * Runs on each ACTION_DOWN. It withdraws the delayed run, drops queued animators and cancels
     * started zoom and rotate animators. It then lets finishGesture report idle if no enabled
     * gesture is in progress.
     */
    public final void cancelAnimations() {
        this.handler.removeCallbacksAndMessages(null);
        this.pendingAnimators.clear();
        ValueAnimator valueAnimator = this.zoomAnimator;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.rotateAnimator;
        if (valueAnimator2 != null && valueAnimator2.isStarted()) {
            valueAnimator2.cancel();
        }
        finishGesture();
    }

    /**
     * Animates from currentZoom to currentZoom + delta with deceleration; for example, 12.0 and -1
     * gives 12 to 11 over duration ms. Both ends are cast to float. Update and lifecycle callbacks
     * go to relay objects built with this controller, and the update relay also gets the pivot.
     */
    public final ValueAnimator createZoomAnimator(double currentZoom, double delta, PointF pivot, long duration) {
        ValueAnimator animatorOfFloat = ValueAnimator.ofFloat((float) currentZoom, (float) (currentZoom + delta));
        animatorOfFloat.setDuration(duration);
        animatorOfFloat.setInterpolator(new DecelerateInterpolator());
        animatorOfFloat.addUpdateListener(new AnimatorUpdateRelay(this, 1, pivot));
        animatorOfFloat.addListener(new AnimatorEventRelay(6, this));
        return animatorOfFloat;
    }

    /**
     * The map's g() and onIdle() fire only when isGestureIdle holds, so an enabled gesture still
     * in progress suppresses both.
     */
    public final void finishGesture() {
        if (isGestureIdle()) {
            this.map.g();
            this.idleNotifier.onIdle();
        }
    }

    public final void setupGestureDetectors(Context context) {
        // getDimension returns the dimension resources as pixel floats, which are passed to the
        // listener constructors.
        final org.maplibre.android.maps.e standardListener = new org.maplibre.android.maps.e(this, context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
        final MoveCallbacks moveListener = new MoveCallbacks(1, this);
        final ScaleCallbacks scaleListener = new ScaleCallbacks(this, context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_angled_scale_speed), context.getResources().getDimension(R.dimen.maplibre_minimum_scale_velocity));
        final org.maplibre.android.maps.c rotateListener = new org.maplibre.android.maps.c(this, context.getResources().getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating), context.getResources().getDimension(R.dimen.maplibre_density_constant), context.getResources().getDimension(R.dimen.maplibre_angular_velocity_multiplier), context.getResources().getDimension(R.dimen.maplibre_minimum_angular_velocity), context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
        final org.maplibre.android.maps.d sideListener = new org.maplibre.android.maps.d(this);
        final MultiFingerTapListener multiFingerTapListener = new MultiFingerTapListener(this);
        // Each detector gets one listener; these assignments replace any listener it already had.
        final GestureDetectors detectors = this.handlers;
        detectors.standardDetector.listener = standardListener;
        detectors.moveDetector.listener = moveListener;
        detectors.scaleDetector.listener = scaleListener;
        detectors.rotateDetector.listener = rotateListener;
        detectors.sideDetector.listener = sideListener;
        detectors.multiFingerTapDetector.listener = multiFingerTapListener;
    }

    public final void attachHandlers(GestureDetectors builder) {
        // Gesture types that may not run together
        HashSet firstGroup = new HashSet();
        firstGroup.add(3);
        firstGroup.add(1);
        HashSet secondGroup = new HashSet();
        secondGroup.add(3);
        secondGroup.add(2);
        HashSet thirdGroup = new HashSet();
        thirdGroup.add(1);
        thirdGroup.add(6);
        Set[] moveGroup = new Set[]{firstGroup, secondGroup, thirdGroup};
        List<Set> setList = Arrays.asList(moveGroup);
        // The list is cleared first, so calling this again replaces the groups instead of
        // appending duplicates.
        ArrayList arrayList = builder.exclusiveGroups;
        arrayList.clear();
        arrayList.addAll(setList);
        RotateDetector rotateDetector = builder.rotateDetector;
        // The rotation threshold is fixed at 3.0, while the move threshold comes from a dimension
        // resource in pixels.
        rotateDetector.angleThreshold = 3.0f;
        MoveDetector moveDetector = builder.moveDetector;
        moveDetector.moveThreshold = moveDetector.context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);
        this.handlers = builder;
    }

    public final boolean isGestureIdle() {
        // A disabled gesture counts as idle even while its detector is in progress. The side
        // detector is the tilt (shove) gesture.
        return (!this.uiSettings.moveEnabled || !this.handlers.moveDetector.inProgress) && (!this.uiSettings.scaleEnabled || !this.handlers.scaleDetector.inProgress) && (!this.uiSettings.rotateEnabled || !this.handlers.rotateDetector.inProgress) && (!this.uiSettings.sideEnabled || !this.handlers.sideDetector.inProgress);
    }

    /**
     * Each call withdraws the pending resetRunnable and reposts it 150 ms later. A burst of calls
     * therefore leaves a single run, 150 ms after the last one.
     */
    public final void enqueueAnimator(final ValueAnimator animator) {
        this.pendingAnimators.add(animator);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.resetRunnable, 150L);
    }

    /**
     * The target is the map's e() value plus 1 for zoom in or minus 1 for zoom out, reached over
     * 300 ms, and a started previous zoom animator is cancelled first. With withGesture false, the
     * animator waits in the queue instead of starting.
     */
    public final void animateScale(boolean isZoomIn, PointF pivot, boolean withGesture) {
        ValueAnimator valueAnimator = this.zoomAnimator;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            valueAnimator.cancel();
        }
        ValueAnimator animator = createZoomAnimator(this.map.e(), isZoomIn ? 1.0d : -1.0d, pivot, 300L);
        this.zoomAnimator = animator;
        if (withGesture) {
            animator.start();
        } else {
            enqueueAnimator(animator);
        }
    }

    /**
     * A touch on the map: a new gesture cancels running animations, and the animators queued
     * during a gesture start when its last finger lifts.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cancelAnimations();
        }
        // The detectors see every event, including an ACTION_DOWN that has just cancelled
        // animations.
        boolean handled = this.handlers.onTouchEvent(event);
        // Only ACTION_UP, when the last finger lifts, starts the queue; ACTION_POINTER_UP leaves
        // it waiting. The delayed resetRunnable is withdrawn before the queued animators start in
        // insertion order.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !this.pendingAnimators.isEmpty()) {
            this.handler.removeCallbacksAndMessages(null);
            for (Object animator : this.pendingAnimators) {
                ((ValueAnimator) animator).start();
            }
            this.pendingAnimators.clear();
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            this.pendingAnimators.clear();
        }
        return handled;
    }
}
