/*
 * One class implementing many unrelated interfaces, with eight preset instances VARIANT_1 to
 * VARIANT_8 and a kind 0 defaultInstance created on demand. Only createConverter and
 * createExecutor branch on kind; the other interface methods ignore it, and several are empty. The
 * static helpers are separate from the instances. They detect the device type, relate touch
 * handlers through their pointer slots and wait relations, and hit-test and map points through a
 * view tree. The rest build Kotlin type projections and line paths.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TypedHandler implements ContextKey, TaskContinuation, ResultContract, LifecycleCallbacks, AnnotationFilter, StringValueFactory, ExecutorFactory, TextValueFactory, FetcherFactory, ItemCounter, ValueProvider, TextExtractor, ValueConverter {
    public static TypedHandler sharedInstance;
    /**
     * Created with kind 0 by ensureInstance on first need.
     */
    public static TypedHandler defaultInstance;
    public static final TypedHandler VARIANT_1 = new TypedHandler(1);
    public static final TypedHandler VARIANT_2 = new TypedHandler(2);
    public static final TypedHandler VARIANT_3 = new TypedHandler(3);
    public static final TypedHandler VARIANT_4 = new TypedHandler(4);
    public static final TypedHandler VARIANT_5 = new TypedHandler(5);
    public static final TypedHandler VARIANT_6 = new TypedHandler(6);
    public static final TypedHandler VARIANT_7 = new TypedHandler(7);
    public static final TypedHandler VARIANT_8 = new TypedHandler(8);
    /**
     * Read only by createConverter (10 versus anything else) and createExecutor (2 versus anything
     * else).
     */
    public final int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Checks run in order: the Fire TV system feature, the TV UI mode, smallestScreenWidthDp, and
     * finally the physical screen diagonal. For example, a width of 411 dp gives PHONE and 600 dp
     * gives TABLET, without measuring the screen.
     */
    public static final DeviceType detectDeviceType(ReactApplicationContext reactApplicationContext) {
        if (reactApplicationContext.getApplicationContext().getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            return DeviceType.TV;
        }
        UiModeManager uiModeManager = (UiModeManager) reactApplicationContext.getSystemService("uimode");
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }
        int smallestWidthDp = reactApplicationContext.getResources().getConfiguration().smallestScreenWidthDp;
        DeviceType deviceType;
        // A value of 0 means the configuration gives no width, so the decision falls through to
        // the diagonal measurement.
        if (smallestWidthDp == 0) {
            deviceType = DeviceType.UNKNOWN;
        } else if (smallestWidthDp >= 600) {
            deviceType = DeviceType.TABLET;
        } else {
            deviceType = DeviceType.PHONE;
        }
        if (deviceType != DeviceType.UNKNOWN) {
            return deviceType;
        }
        WindowManager windowManager = (WindowManager) reactApplicationContext.getSystemService("window");
        if (windowManager != null) {
            double width;
            double height;
            // From R on, the pixel bounds are divided by densityDpi; older versions divide real
            // pixels by xdpi and ydpi per axis. For example, 1080 x 2400 px at 420 dpi gives 2.57
            // x 5.71 inches, a diagonal of about 6.27, so PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                double density = reactApplicationContext.getResources().getConfiguration().densityDpi;
                width = bounds.width() / density;
                height = bounds.height() / density;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                width = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
                height = (double) displayMetrics.heightPixels / displayMetrics.ydpi;
            }
            // Screen diagonal in inches
            double sqrt = Math.sqrt(Math.pow(height, 2.0d) + Math.pow(width, 2.0d));
            // 3 to 6.9 inches inclusive gives PHONE and above 6.9 up to 18 gives TABLET. A
            // diagonal under 3 or over 18, or a missing window manager, ends in UNKNOWN.
            if (3.0d <= sqrt && sqrt <= 6.9d) {
                return DeviceType.PHONE;
            }
            if (6.9d < sqrt && sqrt <= 18.0d) {
                return DeviceType.TABLET;
            }
        }
        return DeviceType.UNKNOWN;
    }

    /**
     * True only for 1, 3 and 5; any other value, including 7 or a negative, gives false.
     */
    public static final boolean isOddIndex(int i) {
        return i == 3 || i == 1 || i == 5;
    }

    /**
     * Only the first pointer slot that both handlers track (not -1) decides the result. Handlers
     * that are the same or that recognize each other give false. Otherwise the result is true
     * unless handler is awaiting or in state 4, in which case isCancelledBy decides. With no
     * shared slot the result is false. other.pointerIds must be at least as long as handler's.
     */
    public static final boolean overlaps(TouchHandler handler, TouchHandler other) {
        int[] pointerIds = handler.pointerIds;
        for (int i = 0; i < pointerIds.length; i++) {
            if (pointerIds[i] != -1 && other.pointerIds[i] != -1) {
                if (handler == other || handler.recognizesWith(other) || other.recognizesWith(handler)) {
                    return false;
                }
                return (handler == other || !(handler.isAwaiting || handler.state == 4)) ? true : handler.isCancelledBy(other);
            }
        }
        return false;
    }

    /**
     * Distinct handlers count when handler's wait-relation entry in its registry lists other's
     * tag; failing that, other.requiresWaitFor(handler) decides. The same handler gives false.
     */
    public static final boolean isNeighbor(TouchHandler handler, TouchHandler other) {
        if (handler != other && other != handler) {
            InteractionRegistry registry = handler.interactions;
            if (registry != null) {
                int[] iArr = (int[]) registry.waitRelations.get(handler.tag);
                if (iArr != null) {
                    int length = iArr.length;
                    for (int i = 0; i < length; i++) {
                        if (iArr[i] == other.tag) {
                            return true;
                        }
                    }
                }
            }
            return other.requiresWaitFor(handler);
        }
        return false;
    }

    /**
     * point[0] and point[1] are the point in this view's coordinates. Plain views, and groups with a
     * background, use the bounds test alone.
     */
    public static final boolean isHitInView(View view, float[] point) {
        boolean isGroup = view instanceof ViewGroup;
        boolean hasBackground = view.getBackground() != null;
        boolean inRootView = view.getParent() instanceof GestureRootView;
        boolean isPointInView = isPointInView(view, point[0], point[1]);
        // A view group without background only counts when it sits directly in the root view
        return (isGroup && !hasBackground && !inRootView) ? false : isPointInView;
    }

    /**
     * Non-raw attributes are replaced by a copy built with TypeFlexibility.INFLEXIBLE before the
     * flexibility ordinal is read. For ordinals 0 and 1, a parameter that cannot appear in out
     * position projects to Nothing, and an upper bound whose constructor has parameters gives an
     * out projection. Otherwise these ordinals fall back to a star projection. Ordinal 2 gives the
     * upper bound invariantly; any other ordinal goes to WhenBranches.noMatch() and then null.
     */
    public static TypeProjectionBase projectType(TypeParameter typeParameter, TypeAttributes attributes, UpperBoundEraser eraser, KotlinType upperBound) {
        TypeAttributes attrs = attributes.isRaw ? attributes : TypeAttributes.copy(attributes, TypeFlexibility.INFLEXIBLE, false, null, null, 61);
        int ordinal = attrs.flexibility.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            if (!typeParameter.getVariance().allowsOutPosition) {
                return new TypeProjectionImpl(DescriptorUtils.builtIns(typeParameter).nothingType(), Variance.INVARIANT);
            }
            Collection parameters = upperBound.getConstructor().getParameters();
            if (!parameters.isEmpty()) {
                return new TypeProjectionImpl(upperBound, Variance.OUT_VARIANCE);
            }
            return StarProjections.starProjection(typeParameter, attrs);
        }
        if (ordinal == 2) {
            return new TypeProjectionImpl(upperBound, Variance.INVARIANT);
        }
        WhenBranches.noMatch();
        return null;
    }

    /**
     * A path with a single straight segment from start to end.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * All edges are inclusive: for a width of 100, x = 100 is inside while 100.5 or -0.1 is
     * outside.
     */
    public static boolean isPointInView(View view, float x, float y) {
        return 0.0f <= x && x <= view.getWidth() && 0.0f <= y && y <= view.getHeight();
    }

    /**
     * The parent point is shifted by the parent's scroll and the child's left and top. For
     * example, x 50 with scrollX 20 and left 30 gives 40. A transformed child also gets the
     * inverse of its matrix applied, using shared static buffers in TouchOrchestrator, and the
     * result is written into pointF.
     */
    public static void mapPointToChild(float x, float y, ViewGroup viewGroup, View view, PointF pointF) {
        float childX = (x + viewGroup.getScrollX()) - view.getLeft();
        float childY = (y + viewGroup.getScrollY()) - view.getTop();
        Matrix matrix = view.getMatrix();
        if (matrix.isIdentity()) {
            pointF.set(childX, childY);
            return;
        }
        float[] fArr = TouchOrchestrator.tempCoords;
        fArr[0] = childX;
        fArr[1] = childY;
        Matrix matrix2 = TouchOrchestrator.inverseMatrix;
        matrix.invert(matrix2);
        matrix2.mapPoints(fArr);
        pointF.set(fArr[0], fArr[1]);
    }

    /**
     * Synchronized so that concurrent first calls create only one default instance.
     */
    public static synchronized void ensureInstance() {
        if (defaultInstance == null) {
            defaultInstance = new TypedHandler(0);
        }
    }

    /**
     * Kind 10 gets a delegating loader; every other kind wraps the lookup's
     * Uri-to-ParcelFileDescriptor entry in a UriFetcher.
     */
    @Override
    public Fetcher createConverter(Lookup lookup) {
        switch (this.kind) {
            case 10:
                return new DelegatingLoader(0, new PostHogModule(10));
            default:
                return new UriFetcher(lookup.build(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    @Override
    public Attribute createStringValue(String name, Object value) {
        // value must be a String, or the cast throws ClassCastException; the same holds in
        // createTextValue.
        String str = (String) value;
        return new AttributeImpl(name, new StringAttributeValue(str));
    }

    @Override
    public Object convertValue(Object obj) {
        SourceValue sourceValue = (SourceValue) obj;
        // A null input gives null instead of being passed to ValueConverters.
        if (sourceValue != null) {
            return ValueConverters.convert(sourceValue);
        }
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public Object then(PendingTask task) {
        // A successful task's result is cast to Bundle. A failed task becomes an IOException with
        // message SERVICE_NOT_AVAILABLE, whose cause is the task's exception.
        try {
            if (task.isSuccessful()) {
                return (Bundle) task.getResult();
            }
            // The message is built only when debug logging is enabled for the "Rpc" tag.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: " + task.getException());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        } catch (Throwable th) {
            // rethrow lets the checked IOException, and any cast failure, leave then() although it
            // declares no checked exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void onEvent(int i, LifecycleSource lifecycleOwner, StateMachine event) {
    }

    @Override
    public String getTextValue(TextSource source) {
        // Any TextSource other than a TextNode raises ClassCastException.
        return ((TextNode) source).text;
    }

    @Override
    public Intent createInsertIntent(Context context, Serializable input) {
        ContactInput contactInput = (ContactInput) input;
        // An INSERT intent on the contacts URI. The input's rows are copied into a new ArrayList
        // and carried as the parcelable list extra "data".
        Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
        intent.putParcelableArrayListExtra("data", new ArrayList(contactInput.rows));
        return intent;
    }

    @Override
    public CallRecord createTextValue(String name, Object value) {
        String str = (String) value;
        return new TextValueImpl(name, str);
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so holders never share a worker thread.
        return new ExecutorHolder(Executors.newSingleThreadExecutor());
    }

    @Override
    public ReturnType getReturnType() {
        return ReturnType.MAP;
    }

    @Override
    public Object isResultOk(Serializable input, int resultCode, Intent intent) {
        // Every other code, including RESULT_CANCELED, gives false.
        return resultCode == Activity.RESULT_OK;
    }

    @Override
    public boolean isNotAnnotated(QualifiedName name, AnnotatedValue value) {
        // True when the value lacks the EXCLUDED annotation.
        return !value.getAnnotations().hasAnnotation(AnnotationNames.EXCLUDED);
    }

    @Override
    public Object createExecutor(ServiceLocator container) {
        // Kind 2 builds a BackgroundWorker over the Executor bound under the background qualifier.
        // Any other kind looks up ServiceDependency in the container and returns a new
        // DefaultService.
        switch (this.kind) {
            case 2:
                Object executor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                return new BackgroundWorker((Executor) executor);
            default:
                ServiceDependency dependency = (ServiceDependency) container.get(ServiceDependency.class);
                return new DefaultService();
        }
    }

    @Override
    public void onKey(String key) {
    }

    @Override
    public int getCount(Object clusterItems) {
        // The argument must be an ItemCluster; its size is the count.
        return ((ItemCluster) clusterItems).getSize();
    }

    @Override
    public void onAttach(LifecycleSource context) {
    }
}
