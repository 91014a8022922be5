/*
 * Gathers many small callbacks in one class: each instance stores a kind and two objects, and each
 * callback method casts first and second to the types it expects. A few methods also branch on
 * kind. The methods share nothing beyond these three final fields, so the pair passed to the
 * constructor must match the method that will be called. They cover camera capture and surface
 * setup, a local event store with metadata and drop records, SDK version components, map layer
 * patterns, menu clicks and tracing state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.MenuItem;
import android.view.Surface;

import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.google.firebase.FirebaseCommonRegistrar;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.android.style.layers.BackgroundLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;

public final class TaskDispatcher implements CaptureErrorCallback, BundleCallback, SurfaceRequestCallback, DatabaseFunction, ContinuationCallback, CameraConfigCallback, ResultListener, TracingStateListener, FutureResolver, DatabaseAction, ComponentFactory, CompletionListener, AsyncTransform, MenuClickListener, PendingAction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Note that kind sits between the two objects in this argument list.
     */
    public TaskDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 0, which matches none of the specific kinds the methods test, so branching methods
     * take their general branch.
     */
    public TaskDispatcher(DecodeSource first, SourceConfig second, ReadOptions third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onPictureTaken(Bundle bundle) {
        // The bundle reaches the camera view only when the options' picture-ref flag is off.
        PictureOptions pictureOptions = (PictureOptions) this.first;
        ExpoCameraView cameraView = (ExpoCameraView) this.second;
        if (!pictureOptions.getPictureRef()) {
            cameraView.onPictureSaved(bundle);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        PendingCapture photoImpl = (PendingCapture) this.first;
        PromiseCallback promise = (PromiseCallback) this.second;
        // The pending capture drops its callback before the promise is rejected, and the rejection
        // keeps only the exception's message.
        photoImpl.callback = null;
        promise.rejectWithException(new CaptureException(exception.getMessage()));
    }

    /**
     * Reads one batch of events in three steps. It loads events of the request's own priority
     * first, then lets other priorities fill what is left of batchSize. Finally it loads all their
     * metadata with one query and merges it into the events.
     */
    @Override
    public Object apply(Object value) {
        EventStore dao = (EventStore) this.first;
        TransportContext request = (TransportContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) value;
        EventStoreConfig eventStoreConfig = dao.config;
        // The request's own priority gets the full batch size as its limit.
        ArrayList result = dao.loadEvents(db, request, eventStoreConfig.batchSize);
        // fill the remaining batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != request.priority) {
                // Example: with batchSize 100 and 70 events already loaded, the next priority may
                // add at most 30; once the batch is full the loop stops.
                int remaining = eventStoreConfig.batchSize - result.size();
                if (remaining <= 0) {
                    break;
                }
                // Each other priority is queried with a context that copies the request's backend
                // name and extras and changes only the priority.
                TransportContextBuilder contextBuilder = TransportContext.builder();
                contextBuilder.setBackendName(request.backendName);
                if (priority == null) {
                    Failures.reportNull("Null priority");
                    return null;
                }
                contextBuilder.priority = priority;
                contextBuilder.extras = request.extras;
                result.addAll(dao.loadEvents(db, contextBuilder.build(), remaining));
            }
        }
        HashMap metadata = new HashMap();
        // For loaded ids 3, 5 and 9 the selection becomes "event_id IN (3,5,9)", with no comma
        // after the last id.
        StringBuilder query = new StringBuilder("event_id IN (");
        for (int i = 0; i < result.size(); i++) {
            query.append(((StoredEvent) result.get(i)).id);
            if (i < result.size() - 1) query.append(',');
        }
        query.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Rows are grouped by event id, one set per event, and the set is created on the
                // first row for that id.
                Set set = (Set) metadata.get(id);
                if (set == null) {
                    set = new HashSet();
                    metadata.put(id, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        ListIterator iterator = result.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            long id = event.id;
            // Events without metadata rows stay as loaded.
            if (!metadata.containsKey(id)) {
                continue;
            }
            TransportEventBuilder builder = event.payload.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(id)) {
                builder.addMetadata(entry.name, entry.value);
            }
            TransportContext ctx = event.context;
            TransportEvent payload = builder.build();
            // The rebuilt event replaces the original at the same position, so batch order is
            // kept.
            iterator.set(new StoredEvent(id, ctx, payload));
        }
        return result;
    }

    @Override
    public void attachSurface(SurfaceRequestInfo request) {
        ExpoCameraView.a((SurfaceTexture) this.first, (ExpoCameraView) this.second, request);
    }

    /**
     * Removes the key from the adapter's target map while holding the adapter's monitor, then
     * returns the argument unchanged.
     */
    @Override
    public Object clearSessionKey(PendingTask arg) {
        CallbackAdapter adapter = (CallbackAdapter) this.first;
        String key = (String) this.second;
        synchronized (adapter) {
            ((KeyedMap) adapter.target).remove(key);
            return arg;
        }
    }

    @Override
    public void applyCameraConfig(CameraConfig config) {
        SurfaceProcessorNode node = (SurfaceProcessorNode) this.first;
        // YUV input is chosen only when the camera is active and the config has YUV output; any
        // other combination selects DEFAULT.
        InputFormat format = ((SurfaceRequestInfo) this.second).camera.isActive() && config.hasYuvOutput ? InputFormat.YUV : InputFormat.DEFAULT;
        GlRenderer renderer = node.renderer;
        // The two checks run before the input format is read. The format is reapplied only when it
        // actually changes, so a repeated config leaves the renderer alone.
        GlChecks.checkState(renderer.thread, true);
        GlChecks.checkInitialized(renderer.initState);
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format;
            renderer.applyFormat(renderer.current);
        }
    }

    /**
     * When the database reports loaded, this notifies the loaded surveys, then handles pending
     * push subscriptions, then applies the replay config with true. Otherwise it only applies the
     * replay config with false. Each of the first two steps catches any Throwable and logs it, so
     * a failure in one does not stop the next.
     */
    public void restoreSurveyState() {
        AnalyticsClient client = (AnalyticsClient) this.first;
        AndroidConfig callbacks = (AndroidConfig) this.second;
        PostHogDatabase session = client.database();
        if (session != null && session.isLoaded.get()) {
            try {
                // Each step fetches the database again and does nothing when it is null.
                PostHogDatabase current = client.database();
                if (current != null) {
                    // Surveys are read and passed on while the database lock is held.
                    synchronized (current.lock) {
                        List surveys = current.surveys;
                        client.onSurveysLoaded(surveys);
                    }
                }
            } catch (Throwable e) {
                Logging.logError("Failed to notify surveys loaded: ", e, '.', callbacks.logger);
            }
            try {
                PostHogDatabase current = client.database();
                if (current != null) {
                    Collection collection = current.pendingSubscriptions;
                    // Swapping in the empty list before handling means these pending subscriptions
                    // are taken only once.
                    current.pendingSubscriptions = EmptyList.INSTANCE;
                    if (collection != null && !collection.isEmpty()) {
                        PushRegistrar pushSettings = client.pushRegistrar;
                        // With a push registrar the pending subscriptions are submitted on its
                        // executor; without one, the database's own subscriptions are registered
                        // again under its lock.
                        if (pushSettings != null) {
                            ClientAction action = new ClientAction(client, 2);
                            ExecutorService executor = pushSettings.executor;
                            ExecutorHelpers.submitSafely(new DispatchTask(pushSettings, collection, action, 9), executor);
                        } else {
                            PostHogDatabase latest = client.database();
                            if (latest != null) {
                                synchronized (latest.lock) {
                                    latest.register(latest.subscriptions);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                Logging.logError("Failed to re-register push subscription: ", e, '.', callbacks.logger);
            }
            client.applyReplayConfig(callbacks, true);
            return;
        }
        client.applyReplayConfig(callbacks, false);
    }

    /**
     * Kind 26 deletes the given events by id. Any other kind records, for each log source in the
     * map, its drop count under LossReason.INVALID_PAYLOD. Both cases return null.
     */
    @Override
    public Object deleteEvents() {
        int kind = this.kind;
        Object value = this.second;
        EventUploader uploader = (EventUploader) this.first;
        if (kind != 26) {
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) value).entrySet()) {
                EventStore dao = (EventStore) uploader.metricsStore;
                // The map's Integer count is widened to long, so {"src": 3} records a drop count
                // of 3 for "src".
                long dropCount = (Integer) entry.getValue();
                String logSource = (String) entry.getKey();
                dao.recordDrop(dropCount, LossReason.INVALID_PAYLOD, logSource);
            }
        } else {
            Iterable events = (Iterable) value;
            EventStore dao = (EventStore) uploader.eventStore;
            Objects.requireNonNull(dao);
            // An empty id list skips the statement entirely.
            if (events.iterator().hasNext()) {
                String query = "DELETE FROM events WHERE _id in ".concat(EventStore.inClause(events));
                dao.getDb().compileStatement(query).execute();
            }
        }
        return null;
    }

    /**
     * Both branches hand the stored first object to the listener in second; kind 15 treats it as a
     * CallbackAdapter and other kinds as a DeferredResult.
     */
    @Override
    public void forwardResult(ResultProvider arg) {
        int kind = this.kind;
        Object listener = this.second;
        if (kind != 15) {
            DeferredResult deferred = (DeferredResult) this.first;
            ((ResultListener) listener).forwardResult(deferred);
        } else {
            CallbackAdapter adapter = (CallbackAdapter) this.first;
            ((ResultListener) listener).forwardResult(adapter);
        }
    }

    /**
     * Requests a snapshot through the surface processor. Quality and rotation come from the first
     * capture config, defaulting to 100 and 0. The result is a future that the posted snapshot
     * request is given the completer for.
     */
    @Override
    public ListenableResult applyAsync(Object c) {
        CaptureNode captureNode = (CaptureNode) this.first;
        ArrayList frames = (ArrayList) this.second;
        Void ignored = (Void) c;
        ProcessorHolder processorHolder = captureNode.processor;
        // frames must hold at least one capture config, since only the first is read.
        Integer quality = (Integer) ((CaptureConfig) frames.get(0)).options.retrieve(CaptureConfig.OPTION_QUALITY, 100);
        Objects.requireNonNull(quality);
        int jpegQuality = quality;
        Integer rotation = (Integer) ((CaptureConfig) frames.get(0)).options.retrieve(CaptureConfig.OPTION_ROTATION, 0);
        Objects.requireNonNull(rotation);
        int rotationDegrees = rotation;
        CameraPipeline pipeline = processorHolder.pipeline;
        CallbackBundle handle = pipeline.handle;
        // Without a pipeline handle no snapshot can be requested, and an already failed result is
        // returned.
        if (handle != null) {
            SurfaceProcessorNode processorNode = (SurfaceProcessorNode) handle.owner;
            FutureCompleter completer = new FutureCompleter();
            completer.cancellationFuture = new SettableResult();
            // The completer and its future point at each other before the task is posted, so the
            // request can complete the future through the completer.
            CompleterFuture future = new CompleterFuture(completer);
            completer.future = future;
            completer.tag = SnapshotRequester.class;
            try {
                SnapshotRequest request = new SnapshotRequest(jpegQuality, rotationDegrees, completer);
                processorNode.execute(new NodeTask(processorNode, 23, request), new FailureTask(18, completer));
                // The tag is replaced by a descriptive string only after the task has been posted
                // without error.
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                // A failure while posting goes into the returned future instead of being thrown.
                future.setException(e);
            }
            return FutureUtils.wrap(future);
        } else {
            Exception sentinel = new Exception("Failed to take picture: pipeline is not ready.");
            return new ImmediateFailure(1, sentinel);
        }
    }

    /**
     * Sets one pattern style property on a map layer chosen by kind: 10 fill-extrusion-pattern, 11
     * fill-pattern, 12 line-pattern, 13 background-pattern, and any other kind the symbol layer's
     * icon-image. Each branch picks the pattern's value the same way. It uses the name when a
     * value is given as a name and the expression when some other value is given. When there is no
     * value, it uses the fallback string.
     */
    public void applyPatternLayer() {
        int kind = this.kind;
        Object second1 = this.second;
        Object first1 = this.first;
        if (kind != 10) {
            if (kind != 11) {
                if (kind != 12) {
                    if (kind != 13) {
                        SymbolLayer symbolLayer = (SymbolLayer) first1;
                        ImageSource pattern = (ImageSource) second1;
                        symbolLayer.getClass();
                        if (pattern.hasValue) {
                            if (pattern.isName()) {
                                String name = pattern.getName();
                                // The symbol branch wraps the value as a LayoutProperty, while the
                                // pattern branches use PaintProperty.
                                symbolLayer.d(new LayoutProperty("icon-image", name));
                            } else {
                                StyleExpression imageDescriptor = pattern.expression;
                                symbolLayer.d(new LayoutProperty("icon-image", imageDescriptor));
                            }
                        } else {
                            String fallback = pattern.fallback;
                            symbolLayer.d(new LayoutProperty("icon-image", fallback));
                        }
                    } else {
                        BackgroundLayer backgroundLayer = (BackgroundLayer) first1;
                        ImageSource pattern = (ImageSource) second1;
                        backgroundLayer.getClass();
                        if (pattern.hasValue) {
                            if (pattern.isName()) {
                                String patternName = pattern.getName();
                                backgroundLayer.d(new PaintProperty("background-pattern", patternName));
                            } else {
                                StyleExpression patternDrawable = pattern.expression;
                                backgroundLayer.d(new PaintProperty("background-pattern", patternDrawable));
                            }
                        } else {
                            String colorFallback = pattern.fallback;
                            backgroundLayer.d(new PaintProperty("background-pattern", colorFallback));
                        }
                    }
                } else {
                    LineLayer lineLayer = (LineLayer) first1;
                    ImageSource pattern = (ImageSource) second1;
                    lineLayer.getClass();
                    if (pattern.hasValue) {
                        if (pattern.isName()) {
                            String patternName = pattern.getName();
                            lineLayer.d(new PaintProperty("line-pattern", patternName));
                        } else {
                            StyleExpression patternDrawable = pattern.expression;
                            lineLayer.d(new PaintProperty("line-pattern", patternDrawable));
                        }
                    } else {
                        String colorFallback = pattern.fallback;
                        lineLayer.d(new PaintProperty("line-pattern", colorFallback));
                    }
                }
            } else {
                FillLayer fillLayer = (FillLayer) first1;
                ImageSource pattern = (ImageSource) second1;
                fillLayer.getClass();
                if (pattern.hasValue) {
                    if (pattern.isName()) {
                        String patternName = pattern.getName();
                        fillLayer.d(new PaintProperty("fill-pattern", patternName));
                    } else {
                        StyleExpression patternDrawable = pattern.expression;
                        fillLayer.d(new PaintProperty("fill-pattern", patternDrawable));
                    }
                } else {
                    String colorFallback = pattern.fallback;
                    fillLayer.d(new PaintProperty("fill-pattern", colorFallback));
                }
            }
        } else {
            FillExtrusionLayer fillExtrusionLayer = (FillExtrusionLayer) first1;
            ImageSource pattern = (ImageSource) second1;
            fillExtrusionLayer.getClass();
            if (pattern.hasValue) {
                if (pattern.isName()) {
                    String patternName = pattern.getName();
                    fillExtrusionLayer.d(new PaintProperty("fill-extrusion-pattern", patternName));
                } else {
                    StyleExpression patternDrawable = pattern.expression;
                    fillExtrusionLayer.d(new PaintProperty("fill-extrusion-pattern", patternDrawable));
                }
            } else {
                String colorFallback = pattern.fallback;
                fillExtrusionLayer.d(new PaintProperty("fill-extrusion-pattern", colorFallback));
            }
        }
    }

    /**
     * Kind 3 runs another factory's resolveSdkInfo inside a Trace section named by first; the
     * finally pairs each beginSection with endSection even when the call throws. Other kinds
     * return a LibraryVersion named by first, with a value chosen by the extractor's kind.
     */
    @Override
    public Object resolveSdkInfo(ComponentContainer arguments) {
        int kind = this.kind;
        Object second1 = this.second;
        Object first1 = this.first;
        Context appContext;
        String categoryHeuristic;
        if (kind != 3) {
            VersionExtractor contractInfo = (VersionExtractor) second1;
            appContext = (Context) arguments.get(Context.class);
            // Kind 11 reports targetSdkVersion, 12 minSdkVersion, 13 a device type, and any other
            // kind a value derived from the installer package name. Each falls back to an empty
            // string.
            switch (contractInfo.kind) {
                case 11:
                    // When application info is null, the break below yields an empty value.
                    categoryHeuristic = "";
                    ApplicationInfo appInfo11 = appContext.getApplicationInfo();
                    if (appInfo11 != null) {
                        int runtimeSdk = appInfo11.targetSdkVersion;
                        return new LibraryVersion((String) first1, String.valueOf(runtimeSdk));
                    }
                    break;
                case 12:
                    categoryHeuristic = "";
                    ApplicationInfo appInfo12 = appContext.getApplicationInfo();
                    if (appInfo12 != null) {
                        int packageSdk = appInfo12.minSdkVersion;
                        return new LibraryVersion((String) first1, String.valueOf(packageSdk));
                    }
                    break;
                case 13:
                    // Features are checked in order, so a device reporting both television and
                    // watch features yields "tv".
                    if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        categoryHeuristic = "tv";
                        return new LibraryVersion((String) first1, categoryHeuristic);
                    }
                    if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        categoryHeuristic = "watch";
                        return new LibraryVersion((String) first1, categoryHeuristic);
                    }
                    if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        categoryHeuristic = "auto";
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        // Reached only from API 26 and only when the embedded feature is present.
                        categoryHeuristic = "embedded";
                    } else {
                        categoryHeuristic = "";
                    }
                    break;
                default:
                    categoryHeuristic = "";
                    String installer = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
                    // An app with no recorded installer keeps the empty string.
                    if (installer != null) {
                        categoryHeuristic = FirebaseCommonRegistrar.a(installer);
                    }
                    break;
            }
            return new LibraryVersion((String) first1, categoryHeuristic);
        } else {
            TracedComponent starter = (TracedComponent) second1;
            try {
                Trace.beginSection((String) first1);
                return starter.factory.resolveSdkInfo(arguments);
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * The stored handler receives the stored intent, whatever task is passed.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((IntentHandler) this.first).handle((Intent) this.second);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Map idMap = (Map) this.first;
        MenuActionHandler listener = (MenuActionHandler) this.second;
        // The item id is boxed to look up the action name. Items with no entry are not passed on,
        // yet the click is still reported as handled.
        String actionName = (String) idMap.get(item.getItemId());
        if (actionName != null) listener.invoke(actionName, item);
        return true;
    }

    @Override
    public void onStateChanged(TracingState state, boolean collect) {
        ReactHostImpl hostImpl = (ReactHostImpl) this.first;
        ReactHostInspectorTarget target = (ReactHostInspectorTarget) this.second;
        // Turning tracing off stops any existing frame timings observer and clears it. Both
        // enabled modes start a new one only when frame recording is enabled. It gets the collect
        // flag and an activity window when one is available, or null.
        switch (state) {
            case DISABLED:
                FrameTimingsObserver frameTimingsObserver = hostImpl.u;
                if (frameTimingsObserver != null) {
                    frameTimingsObserver.stop();
                }
                hostImpl.u = null;
                break;
            case ENABLED_IN_BACKGROUND_MODE:
            case ENABLED_IN_CDP_MODE:
                if (InspectorFlags.getFrameRecordingEnabled()) {
                    FrameTimingsObserver passiveObserver = new FrameTimingsObserver(collect, new InspectorAction(25, target));
                    Activity activity = hostImpl.b();
                    passiveObserver.setCurrentWindow(activity != null ? activity.getWindow() : null);
                    passiveObserver.start();
                    hostImpl.u = passiveObserver;
                    break;
                }
                break;
            default:
                WhenBranches.noMatch();
                break;
            
        }
    }

    /**
     * Kind 18 starts audio encoding for a recorder, kind 23 records the completer for a surface
     * recreation, and any other kind provides a capture surface to a preview. Each returns a
     * descriptive string naming the operation.
     */
    @Override
    public Object handleSurfaceRequest(FutureCompleter request) {
        int kind = this.kind;
        Object first1 = this.first;
        Object second1 = this.second;
        if (kind != 18) {
            if (kind != 23) {
                Surface captureSurface = (Surface) second1;
                TextureViewPreview preview = (TextureViewPreview) first1;
                DebugLog.print("TextureViewImpl", "Surface set on Preview.");
                // The surface is provided on the immediate executor, and its result goes to a
                // consumer holding the completer.
                preview.surfaceRequest.provideSurface(captureSurface, ImmediateExecutor.instance(), new ResultConsumer(4, request));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + captureSurface + "]";
            } else {
                SurfaceRequestInfo request2 = (SurfaceRequestInfo) first1;
                AtomicReference outputSurfaceRequests = (AtomicReference) second1;
                // Storing the completer lets whoever holds the reference complete it later.
                outputSurfaceRequests.set(request);
                return "SurfaceRequest-surface-recreation(" + request2.hashCode() + ")";
            }
        } else {
            AudioSettings mediaSettings = (AudioSettings) second1;
            VideoEncoderController videoRecorder = (VideoEncoderController) first1;
            AudioCallback audioCallback = new AudioCallback(videoRecorder, 3, request);
            SerialQueue status = videoRecorder.audioQueue;
            CallbackExecutor executor = videoRecorder.executor;
            // The audio callback is queued on the recorder's audio queue first, then the init
            // callback is attached to the encoder future on the recorder executor.
            CallbackAdapter wrapper = new CallbackAdapter(videoRecorder, audioCallback, 18, false);
            TaskRunnable runnable = new TaskRunnable(status, executor, wrapper, 1);
            (status.executor).execute(runnable);
            CallbackBundle initCallback = new CallbackBundle(videoRecorder, request, audioCallback, mediaSettings, false);
            videoRecorder.encoderFuture.addCallback(initCallback, executor);
            return "audioEncodingFuture";
        }
    }
}
