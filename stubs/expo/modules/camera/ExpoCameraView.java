/*
 * Stand-in for expo-camera's expo.modules.camera.ExpoCameraView (shipped as npm sources), the
 * <CameraView> of JavaScript, with only the shrunk static members the project calls: g gives an
 * event's coalescing key, f takes a scanned barcode from the analyzer and hands JavaScript the
 * view's onBarcodeScanned event through the Expo host; a hands the preview's texture to the
 * camera's surface request; onPictureSaved hands JavaScript the picture-saved event.
 */
package expo.modules.camera;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import expo.modules.kotlin.AppContext;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.CameraEvent;
import unnamed.CameraResult;
import unnamed.ImmediateExecutor;
import unnamed.SurfaceRequestInfo;

public class ExpoCameraView {
    private final AppContext appContext;

    public ExpoCameraView(AppContext appContext) {
        this.appContext = appContext;
    }

    /** The coalescing key of an event: events with the same data coalesce. */
    public static Object g(ExpoCameraView view, CameraEvent event) {
        return (short) (event.data.hashCode() % Short.MAX_VALUE);
    }

    /** The barcode analyzer's callback. */
    public static Object f(ExpoCameraView view, CameraResult result) {
        view.onBarcodeScanned(result);
        return Unit.INSTANCE;
    }

    /** The preview's surface: drawn on the texture, released when the camera is done with it. */
    public static void a(SurfaceTexture texture, ExpoCameraView view, SurfaceRequestInfo request) {
        Surface surface = new Surface(texture);
        request.provideSurface(surface, ImmediateExecutor.instance(), result -> surface.release());
    }

    public void onPictureSaved(Bundle bundle) {
        Map<String, Object> body = new HashMap<>();
        for (String key : bundle.keySet()) {
            body.put(key, bundle.get(key));
        }
        Function2 listener = appContext.getEventListener();
        if (listener != null) {
            listener.invoke("onPictureSaved", body);
        }
    }

    private void onBarcodeScanned(CameraResult result) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", result.type);
        body.put("data", result.value);
        body.put("raw", result.raw);
        Function2 listener = appContext.getEventListener();
        if (listener != null) {
            listener.invoke("onBarcodeScanned", body);
        }
    }
}
