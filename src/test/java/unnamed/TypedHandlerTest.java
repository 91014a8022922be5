package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class TypedHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private void assertDeviceType(DeviceType expected) {
        ReactApplicationContext context = new ReactApplicationContext(app);
        assertEquals(expected, TypedHandler.detectDeviceType(context));
        context.getResources().getConfiguration().smallestScreenWidthDp = 0;
        assertEquals(expected, TypedHandler.detectDeviceType(context));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void phoneAndTv() {
        assertDeviceType(DeviceType.PHONE);
        app.getResources().getConfiguration().densityDpi = 40;
        assertEquals(DeviceType.UNKNOWN, TypedHandler.detectDeviceType(new ReactApplicationContext(app)));
        shadowOf(app.getSystemService(UiModeManager.class)).setCurrentModeType(4);
        assertEquals(DeviceType.TV, TypedHandler.detectDeviceType(new ReactApplicationContext(app)));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void tabletAndFireTv() {
        assertDeviceType(DeviceType.TABLET);
        shadowOf(app.getPackageManager()).setSystemFeature("amazon.hardware.fire_tv", true);
        assertEquals(DeviceType.TV, TypedHandler.detectDeviceType(new ReactApplicationContext(app)));
    }

    @Test
    public void gestureOrchestratorHelpers() {
        assertTrue(TypedHandler.isOddIndex(1) && TypedHandler.isOddIndex(5));
        assertFalse(TypedHandler.isOddIndex(7));

        InteractionRegistry registry = new InteractionRegistry();
        TouchHandler pan = new TouchHandler(1), tap = new TouchHandler(2), pinch = new TouchHandler(3);
        for (TouchHandler handler : List.of(pan, tap, pinch)) handler.interactions = registry;
        pan.pointerIds[0] = tap.pointerIds[0] = 7;
        assertTrue(TypedHandler.overlaps(pan, tap));
        assertFalse(TypedHandler.overlaps(pan, pinch));
        pan.isAwaiting = true;
        assertFalse(TypedHandler.overlaps(pan, tap));
        registry.cancelRelations.put(1, new int[]{2});
        assertTrue(TypedHandler.overlaps(pan, tap));
        registry.simultaneousRelations.put(2, new int[]{1});
        assertFalse(TypedHandler.overlaps(pan, tap));

        registry.waitRelations.put(1, new int[]{3});
        assertTrue(TypedHandler.isNeighbor(pan, pinch));
        registry.blockingRelations.put(1, new int[]{2});
        assertTrue(TypedHandler.isNeighbor(tap, pan));
        assertFalse(TypedHandler.isNeighbor(pan, tap) || TypedHandler.isNeighbor(pan, pan));

        FrameLayout group = new FrameLayout(app);
        group.layout(0, 0, 100, 50);
        assertTrue(TypedHandler.isPointInView(group, 100, 50) && !TypedHandler.isPointInView(group, 100.5f, 10));
        assertFalse(TypedHandler.isHitInView(group, new float[]{10, 10}));
        group.setBackgroundColor(0xff000000);
        assertTrue(TypedHandler.isHitInView(group, new float[]{10, 10}));

        View child = new View(app);
        group.addView(child);
        child.layout(40, 0, 80, 50);
        group.scrollTo(10, 0);
        PointF point = new PointF();
        TypedHandler.mapPointToChild(50, 5, group, child, point);
        assertEquals(new PointF(20, 5), point);
        child.setScaleX(2);
        child.setPivotX(0);
        TypedHandler.mapPointToChild(50, 5, group, child, point);
        assertEquals(10, point.x, 0);
    }

    private static TypeParameter parameter(Variance variance) {
        return new TypeParameter() {
            public BasicType getDefaultType() {
                return bound(List.of());
            }

            public Variance getVariance() {
                return variance;
            }
        };
    }

    static BasicType bound(List parameters) {
        return new BasicType(new TypeHead() {
            public List getParameters() {
                return parameters;
            }

            public List getSupertypes() {
                return List.of();
            }
        }, List.of(), false, null, null);
    }

    @Test
    public void projectTypeByFlexibility() {
        TypeAttributes plain = new TypeAttributes(false, TypeFlexibility.FLEXIBLE_LOWER_BOUND);
        BasicType generic = bound(List.of("T")), simple = bound(List.of());
        TypeProjectionBase out = TypedHandler.projectType(parameter(Variance.OUT_VARIANCE), plain, null, generic);
        assertEquals(Variance.OUT_VARIANCE, out.getProjectionKind());
        assertSame(generic, out.getType());
        assertTrue(TypedHandler.projectType(parameter(Variance.INVARIANT), plain, null, simple).isStarProjection());
        TypeProjectionBase nothing = TypedHandler.projectType(parameter(Variance.IN_VARIANCE), plain, null, generic);
        assertSame(BuiltInTypes.NOTHING, nothing.getType());
        TypeProjectionBase lower = TypedHandler.projectType(parameter(Variance.OUT_VARIANCE), new TypeAttributes(true, TypeFlexibility.FLEXIBLE_LOWER_BOUND), null, generic);
        assertEquals(Variance.INVARIANT, lower.getProjectionKind());
        assertSame(generic, lower.getType());
    }

    @Test
    public void factoriesAndSmallRoles() throws Exception {
        RectF bounds = new RectF();
        TypedHandler.linePath(1, 2, 3, 4).computeBounds(bounds, true);
        assertEquals(new RectF(1, 2, 3, 4), bounds);

        Fetcher uriLoader = new Fetcher() {};
        UriFetcher fetcher = (UriFetcher) TypedHandler.VARIANT_1.createConverter((model, data) ->
                model == Uri.class && data == ParcelFileDescriptor.class ? uriLoader : null);
        assertSame(uriLoader, fetcher.uriLoader);

        Executor background = Runnable::run;
        ServiceLocator locator = key -> key.equals(new QualifiedKey(BackgroundQualifier.class, Executor.class)) ? background : null;
        assertSame(background, ((BackgroundWorker) TypedHandler.VARIANT_2.createExecutor(locator)).executor);
        assertTrue(TypedHandler.VARIANT_3.createExecutor(locator) instanceof DefaultService);

        PendingTask done = new PendingTask();
        Bundle bundle = new Bundle();
        done.setResult(bundle);
        assertSame(bundle, TypedHandler.VARIANT_1.then(done));
        PendingTask failed = new PendingTask();
        IOException cause = new IOException("no route");
        failed.setException(cause);
        try {
            TypedHandler.VARIANT_1.then(failed);
            fail();
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
            assertSame(cause, e.getCause());
        }

        assertEquals(Map.of("a", 1, "inner", Map.of("b", "c")),
                TypedHandler.VARIANT_1.convertValue(new SourceValue(Map.of("a", 1, "inner", new SourceValue(Map.of("b", "c"))))));
        assertNull(TypedHandler.VARIANT_1.convertValue(null));

        QualifiedName excluded = AnnotationNames.EXCLUDED;
        assertFalse(TypedHandler.VARIANT_1.isNotAnnotated(excluded, () -> new AnnotationSet(Set.of(excluded))));
        assertTrue(TypedHandler.VARIANT_1.isNotAnnotated(excluded, () -> new AnnotationSet(Set.of())));
    }
}
