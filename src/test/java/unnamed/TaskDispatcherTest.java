/*
 * TaskDispatcher pairs a target with an integer kind and an argument, and these tests build one
 * for each case and check the effect of the method they call. The cases cover camera picture
 * events and failures, pattern properties on map layers, batch queries and deletion in an SQLite
 * event store, messaging and SDK version components, camera surface and capture plumbing,
 * tracing-driven frame timing, menu clicks and result forwarding. Where an app context is needed,
 * a real activity and application are built with Robolectric.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.mizpah.app.MainActivity;
import com.mizpah.app.MainApplication;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import expo.modules.kotlin.exception.CodedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.layers.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @Test
    public void savedPictureReachesTheViewUnlessKeptByReferenceAndFailureRejects() throws Exception {
        // The activity is set up so that its application can supply the app context, whose event
        // listener records each event name joined with its body.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppContextHolder host = ((MainApplication) activity.getApplication()).getAppContext();
        List<Object> events = new ArrayList<>();
        host.setEventListener((name, body) -> {
            events.add(name + body);
            return kotlin.Unit.INSTANCE;
        });
        ExpoCameraView view = new ExpoCameraView(host);
        Bundle bundle = new Bundle();
        bundle.putString("uri", "file:///photo.jpg");
        // With PictureOptions(true) the view sends no event, while with false the saved bundle
        // reaches the listener as onPictureSaved.
        new TaskDispatcher(new PictureOptions(true), 0, view).onPictureTaken(bundle);
        assertEquals(List.of(), events);
        new TaskDispatcher(new PictureOptions(false), 0, view).onPictureTaken(bundle);
        assertEquals(List.of("onPictureSaved{uri=file:///photo.jpg}"), events);

        AwaitedPromise promise = new AwaitedPromise();
        PendingCapture capture = new PendingCapture(promise);
        // A failure clears the pending capture's callback and rejects the promise with a
        // CaptureException that carries the original message.
        new TaskDispatcher(capture, 0, promise).onFailure(new IllegalStateException("camera closed"));
        assertNull(capture.callback);
        CodedException error = assertThrows(CodedException.class, promise::await);
        assertTrue(error instanceof CaptureException);
        assertEquals("camera closed", error.getMessage());
    }

    @Test
    public void patternKindsSetTheirLayersPropertyFromNameExpressionOrFallback() {
        StyleExpression expression = StyleExpression.get("icon");
        Layer[] layers = {new FillExtrusionLayer("e"), new FillLayer("f"), new LineLayer("l"), new BackgroundLayer("b")};
        String[] names = {"fill-extrusion-pattern", "fill-pattern", "line-pattern", "background-pattern"};
        // Kinds 10 through 13 match fill-extrusion, fill, line and background layers; an image
        // name is set instead of the fallback, and without a name the expression itself is set.
        for (int kind = 10; kind <= 13; kind++) {
            Layer layer = layers[kind - 10];
            new TaskDispatcher(layer, kind, new ImageSource("dots", null, "fallback")).applyPatternLayer();
            assertEquals(Map.of(names[kind - 10], "dots"), layer.properties);
            new TaskDispatcher(layer, kind, new ImageSource(null, expression, "fallback")).applyPatternLayer();
            assertSame(expression, layer.properties.get(names[kind - 10]));
        }
        SymbolLayer symbols = new SymbolLayer("s", "source");
        // With neither a name nor an expression, kind 0 on a symbol layer sets the fallback as
        // icon-image.
        new TaskDispatcher(symbols, 0, new ImageSource(null, null, "asset://pin.png")).applyPatternLayer();
        assertEquals(Map.of("icon-image", "asset://pin.png"), symbols.properties);
    }

    @Test
    public void batchTakesTheRequestedPriorityThenOthersWithMetadataAndDeletesOrCountsDrops() {
        // An in-memory database holding only the tables that the store queries.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        // Contexts 1 and 2 share the backend cct with priorities 0 and 2, and context 3 has
        // another backend, so event 5 belongs to that backend and the metadata for event 9 matches
        // no event.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'cct', 2), (3, 'other', 2)");
        db.execSQL("INSERT INTO events VALUES (1, 1, 'FIREBASE', x'01'), (2, 2, 'FIREBASE', x'02'), (3, 2, 'FIREBASE', x'03'), (4, 1, 'FIREBASE', x'04'), (5, 3, 'FIREBASE', x'05')");
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (2, 'app', 'mizpah'), (2, 'v', '1'), (9, 'app', 'gone')");
        EventStore store = new EventStore(db, new EventStoreConfig(3));
        TransportContext highest = new TransportContext("cct", null, EventPriority.HIGHEST);

        // Events 2 and 3 from the context whose priority matches the request come first, then
        // event 1; only three come back, so event 4 is left out, and event 5 is excluded by its
        // backend.
        List<StoredEvent> batch = (List<StoredEvent>) new TaskDispatcher(store, 0, highest).apply(db);
        long[] ids = batch.stream().mapToLong(event -> event.id).toArray();
        assertArrayEquals(new long[]{2, 3, 1}, ids);
        assertEquals(EventPriority.DEFAULT, batch.get(2).context.priority);
        // Metadata is attached by event id, so event 2 gets both rows and event 3 gets an empty
        // map.
        assertEquals(Map.of("app", "mizpah", "v", "1"), batch.get(0).payload.metadata);
        assertArrayEquals(new byte[]{2}, batch.get(0).payload.payload);
        assertEquals(Map.of(), batch.get(1).payload.metadata);

        EventUploader uploader = new EventUploader(store, store);
        // Kind 26 deletes the given events by id, leaving three of five, and an empty list must
        // not fail.
        new TaskDispatcher(uploader, 26, batch.subList(0, 2)).deleteEvents();
        assertEquals(3, android.database.DatabaseUtils.queryNumEntries(db, "events"));
        new TaskDispatcher(uploader, 26, List.of()).deleteEvents();
        HashMap<String, Integer> dropped = new HashMap<>(Map.of("FIREBASE", 2));
        // Kind 0 records dropped counts, so running it twice with 2 for the same source adds up to
        // 4 in one row with reason 5.
        new TaskDispatcher(uploader, 0, dropped).deleteEvents();
        new TaskDispatcher(uploader, 0, dropped).deleteEvents();
        assertEquals("FIREBASE|5|4", android.database.DatabaseUtils.stringForQuery(db,
                "SELECT log_source || '|' || reason || '|' || events_dropped_count FROM log_event_dropped", null));
        db.close();
    }

    @Test
    public void messagingAndCommonComponents() throws Exception {
        KeyedMap requests = new KeyedMap();
        // The sender key is removed from the pending-request map, and the same task object is
        // returned.
        requests.put("sender|*", "pending");
        PendingTask task = new PendingTask();
        assertSame(task, new TaskDispatcher(new CallbackAdapter(requests, null, 0, false), 0, "sender|*").clearSessionKey(task));
        assertTrue(requests.isEmpty());
        List<Intent> handled = new ArrayList<>();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // On completion the intent is passed to the handler unchanged.
        new TaskDispatcher((IntentHandler) handled::add, 0, intent).onComplete(task);
        assertEquals(List.of(intent), handled);

        Context context = RuntimeEnvironment.getApplication();
        // With fixed SDK values, kind 11 yields the target 34 and kind 12 the minimum 24, while
        // kinds 13 and 0 yield empty strings as long as no feature is set.
        context.getApplicationInfo().targetSdkVersion = 34;
        context.getApplicationInfo().minSdkVersion = 24;
        ComponentContainer container = type -> type == Context.class ? context : null;
        String[] versions = new String[4];
        int[] kinds = {11, 12, 13, 0};
        for (int i = 0; i < 4; i++) {
            versions[i] = ((LibraryVersion) new TaskDispatcher("lib", 0, new VersionExtractor(kinds[i])).resolveSdkInfo(container)).version;
        }
        assertArrayEquals(new String[]{"34", "24", "", ""}, versions);
        // With the watch feature on, kind 13 reports watch, and kind 1 reports the installer name
        // with its space and slash replaced by underscores.
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android vending/x");
        assertEquals("watch", ((LibraryVersion) new TaskDispatcher("lib", 0, new VersionExtractor(13)).resolveSdkInfo(container)).version);
        assertEquals("com.android_vending_x", ((LibraryVersion) new TaskDispatcher("lib", 0, new VersionExtractor(1)).resolveSdkInfo(container)).version);
        ComponentFactory inner = c -> c.get(Context.class);
        // Kind 3 on a traced component calls the inner factory and returns its result, here the
        // context.
        assertSame(context, new TaskDispatcher("trace", 3, new TracedComponent(inner)).resolveSdkInfo(container));
    }

    @Test
    public void cameraPlumbing() throws Exception {
        // The renderer is bound to the test thread and marked as initialized.
        GlRenderer renderer = new GlRenderer(Thread.currentThread());
        renderer.initState.set(true);
        SurfaceProcessorNode node = new SurfaceProcessorNode(renderer);
        CameraHandle camera = new CameraHandle();
        SurfaceRequestInfo request = new SurfaceRequestInfo(camera);
        // While the camera is inactive the config is ignored; once it is active the renderer
        // switches its program to YUV input, and an uninitialized renderer makes the call throw.
        new TaskDispatcher(node, 0, request).applyCameraConfig(new CameraConfig(true));
        assertNull(renderer.programFormat);
        camera.active = true;
        new TaskDispatcher(node, 0, request).applyCameraConfig(new CameraConfig(true));
        assertEquals(InputFormat.YUV, renderer.programFormat);
        renderer.initState.set(false);
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(node, 0, request).applyCameraConfig(new CameraConfig(false)));

        CameraPipeline pipeline = new CameraPipeline();
        CaptureNode capture = new CaptureNode(new ProcessorHolder(pipeline));
        CaptureConfig config = new CaptureConfig();
        config.options.insert(CaptureConfig.OPTION_QUALITY, 80);
        ArrayList<CaptureConfig> frames = new ArrayList<>(List.of(config));
        // With no pipeline handle yet, the future fails with the not-ready message.
        ExecutionException notReady = assertThrows(ExecutionException.class, () -> new TaskDispatcher(capture, 0, frames).applyAsync(null).get());
        assertEquals("Failed to take picture: pipeline is not ready.", notReady.getCause().getMessage());
        pipeline.handle = new CallbackBundle(node, null, null, null, false);
        // Once a handle exists, the snapshot is queued on the node with quality 80 taken from the
        // capture options and rotation 0, and setting its completer completes the returned future.
        ListenableResult snapshot = new TaskDispatcher(capture, 0, frames).applyAsync(null);
        SnapshotRequest queued = node.pendingSnapshots.get(0);
        assertEquals(80, queued.jpegQuality);
        assertEquals(0, queued.rotationDegrees);
        assertEquals("DefaultSurfaceProcessor#snapshot", queued.completer.tag);
        queued.completer.set("jpeg");
        assertEquals("jpeg", snapshot.get());
        // Once the node is released, later captures fail.
        node.released = true;
        assertThrows(ExecutionException.class, () -> new TaskDispatcher(capture, 0, frames).applyAsync(null).get());

        Surface surface = new Surface(new SurfaceTexture(1));
        TextureViewPreview preview = new TextureViewPreview(request);
        FutureCompleter completer = completer();
        // Providing the surface returns a description that starts with provideSurface[request= and
        // stores the surface on the request; releasing the request then completes the future with
        // result code 0.
        assertTrue(((String) new TaskDispatcher(preview, 0, surface).handleSurfaceRequest(completer)).startsWith("provideSurface[request="));
        assertSame(surface, request.surface);
        request.release();
        assertEquals(0, ((SurfaceResult) completer.future.get()).resultCode);
        // The result must not equal an unrelated Result instance.
        assertFalse(completer.future.get().equals(new Result() {}));
        AtomicReference<FutureCompleter> recreation = new AtomicReference<>();
        // Kind 23 hands the completer to the given reference instead of completing it.
        new TaskDispatcher(request, 23, recreation).handleSurfaceRequest(completer);
        assertSame(completer, recreation.get());

        // Both queues run on the immediate executor, so callbacks happen inline; kind 18 stores
        // the completer as the audio callback and completes it when the encoder future completes.
        VideoEncoderController recorder = new VideoEncoderController(new SerialQueue(ImmediateExecutor.instance()), new CallbackExecutor(ImmediateExecutor.instance()));
        FutureCompleter audio = completer();
        new TaskDispatcher(recorder, 18, new AudioSettings()).handleSurfaceRequest(audio);
        assertSame(audio, recorder.audioCallback.completer);
        recorder.encoderFuture.complete("aac encoder");
        assertEquals("aac encoder", audio.future.get());
    }

    /**
     * Builds a completer wired to a future that it can complete, as the surface and audio cases
     * need.
     */
    private static FutureCompleter completer() {
        FutureCompleter completer = new FutureCompleter();
        completer.future = new CompleterFuture(completer);
        return completer;
    }

    @Test
    public void frameTimingsFollowTracingMenuTapsRunActionsAndResultsAreForwarded() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactHostImpl host = new ReactHostImpl();
        host.currentActivity = activity;
        ReactHostInspectorTarget target = new ReactHostInspectorTarget();
        TaskDispatcher tracing = new TaskDispatcher(host, 0, target);
        // Before frame recording is enabled, CDP tracing leaves host.u null; once it is enabled,
        // background tracing sets host.u and DISABLED clears it again.
        tracing.onStateChanged(TracingState.ENABLED_IN_CDP_MODE, false);
        assertNull(host.u);
        InspectorFlags.frameRecordingEnabled = true;
        tracing.onStateChanged(TracingState.ENABLED_IN_BACKGROUND_MODE, false);
        assertNotNull(host.u);
        tracing.onStateChanged(TracingState.DISABLED, false);
        assertNull(host.u);

        List<String> actions = new ArrayList<>();
        TaskDispatcher menu = new TaskDispatcher(Map.of(7, "archive"), 0, (MenuActionHandler) (name, item) -> actions.add(name));
        // A click on a mapped id runs its action, and an unmapped id is still reported as handled
        // but runs nothing.
        assertTrue(menu.onMenuItemClick(new RoboMenuItem(7)));
        assertTrue(menu.onMenuItemClick(new RoboMenuItem(8)));
        assertEquals(List.of("archive"), actions);

        List<ResultProvider> forwarded = new ArrayList<>();
        DeferredResult deferred = new DeferredResult();
        // A deferred result, and a callback adapter with kind 15, each forward themselves to the
        // listener in the order they are called.
        new TaskDispatcher(deferred, 0, (ResultListener) forwarded::add).forwardResult(null);
        CallbackAdapter adapter = new CallbackAdapter(null, null, 0, false);
        new TaskDispatcher(adapter, 15, (ResultListener) forwarded::add).forwardResult(null);
        assertEquals(List.of(deferred, adapter), forwarded);
    }
}
