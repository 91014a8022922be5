/*
 * Runs many unrelated coroutine bodies from one suspend-lambda class, with the integer label
 * picking the body. The bodies include contact queries and deletes, app icon alias switching, a
 * legacy file download, haptics, frame screenshot encoding, camera list refresh, camera
 * capture-mode updates and preference key checks. A call site builds an instance with a label and
 * up to two captured objects. invoke calls create to copy those captures into a fresh instance
 * bound to the given continuation, then runs invokeSuspend on the copy with Unit as the resumed
 * value. Labels 6, 14, 15, 16, 20 and 21 take create's value argument as their target, while the
 * other labels keep the captured target.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.haptics.HapticsModule;
import expo.modules.kotlin.exception.CodedException;

import io.github.expo.modules.v2.react.ReactContextExtensionsKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Suspend lambda shared by several call sites; {@code label} selects which body runs.
 */
public final class ContinuationTask extends SuspendLambdaBase implements Function2 {
    /**
     * Fixed for the life of the instance and copied by create. Values 0 to 23 select a named case,
     * and any other value runs the default body, which create always rebuilds with label 24.
     */
    public final int label;
    /**
     * The first captured object, or the receiver passed to create for labels 6, 14, 15, 16, 20 and
     * 21. It is not final because create assigns it after construction for those labels.
     */
    public Object target;
    /**
     * The second captured object. Its type depends on the label, for example selection arguments
     * for 5, an alias string for 7 and a camera control state for 22.
     */
    public final Object argument;

    /**
     * Builds the contact-delete body (label 5) from a resolver and the selection arguments for its
     * contact_id placeholder. Each constructor passes 2 to the base class.
     */
    public ContinuationTask(ContentResolver resolver, String[] selectionArgs, BaseContinuation continuation) {
        super(2, continuation);
        label = 5;
        target = resolver;
        argument = selectionArgs;
    }

    @Override
    public final BaseContinuation create(Object value, BaseContinuation continuation) {
        // Makes a new instance carrying the same label and captures plus the new continuation, so
        // one captured lambda can be run more than once. Labels that ignore value drop it.
        int label = this.label;
        Object argument = this.argument;
        switch (label) {
            case 0:
                return new ContinuationTask((ValueConsumer) target, (ValueEvent) argument, continuation, 0);
            case 1:
                return new ContinuationTask((ConsumerGroup) target, (ValueEvent) argument, continuation, 1);
            case 2:
                return new ContinuationTask((CloseableResource) target, (CompletionSignal) argument, continuation, 2);
            case 3:
                return new ContinuationTask((LookupSource) target, (String) argument, continuation, 3);
            case 4:
                return new ContinuationTask((ContactsAccess) target, (PromiseCallback) argument, continuation, 4);
            // Label 5 uses its own constructor, which sets the label itself and so needs no kind
            // argument.
            case 5: {
                ContentResolver resolver = (ContentResolver) target;
                return new ContinuationTask(resolver, (String[]) argument, continuation);
            }
            // The new receiver becomes the target, and the captured ranked state stays in
            // argument, so the body compares the two.
            case 6: {
                ContinuationTask task = new ContinuationTask((RankedState) argument, continuation, 6);
                task.target = value;
                return task;
            }
            case 7:
                return new ContinuationTask((AppIconModule) target, (String) argument, continuation, 7);
            case 8:
                return new ContinuationTask((DownloadJob) target, (LegacyDownloader) argument, continuation, 8);
            case 9:
                return new ContinuationTask((FileSystemFile) target, (String) argument, continuation, 9);
            case 10:
                return new ContinuationTask((FileSystemFileHandle) target, (byte[]) argument, continuation, 10);
            case 11:
                return new ContinuationTask((FrameTimingsObserver) target, (FrameSnapshot) argument, continuation, 11);
            case 12:
                return new ContinuationTask((HapticsModule) target, (HapticStyle) argument, continuation, 12);
            case 13:
                return new ContinuationTask((HapticsModule) target, (VibrationSpec) argument, continuation, 13);
            case 14: {
                ContinuationTask task = new ContinuationTask((BlockingCall) argument, continuation, 14);
                task.target = value;
                return task;
            }
            case 15: {
                ContinuationTask task = new ContinuationTask((Function1) argument, continuation, 15);
                task.target = value;
                return task;
            }
            case 16: {
                ContinuationTask task = new ContinuationTask((LifecycleObserverJob) argument, continuation, 16);
                task.target = value;
                return task;
            }
            case 17:
                return new ContinuationTask((FrameRateChecker) target, (List) argument, continuation, 17);
            case 18:
                return new ContinuationTask((NativeResponse) target, (ResponseListener) argument, continuation, 18);
            case 19:
                return new ContinuationTask((CameraPresenceSource) target, (FutureCompleter) argument, continuation, 19);
            case 20: {
                ContinuationTask task = new ContinuationTask((PruningQueue) argument, continuation, 20);
                task.target = value;
                return task;
            }
            case 21: {
                ContinuationTask task = new ContinuationTask((Set) argument, continuation, 21);
                task.target = value;
                return task;
            }
            case 22:
                // Labels 22 and 23 use the constructor that takes the continuation first. It fills
                // the fields exactly as the other two-capture constructor does.
                return new ContinuationTask(continuation, (Set) target, (CameraControlState) argument, 22);
            case 23:
                return new ContinuationTask(continuation, (CameraControlState) target, (GenerationEvent) argument, 23);
            // Any label outside 0 to 23 falls here, so the copy is always labelled 24 and runs the
            // session-resolver body.
            default:
                return new ContinuationTask((SessionResolver) target, (StateUpdate) argument, continuation, 24);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each case casts the receiver to the type its body reads, so a receiver of the wrong type
        // fails with ClassCastException before any body work. Passing Unit as the result makes the
        // body's throwOnFailure check pass on this first run.
        switch (label) {
            case 0:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ContinuationTask) create((RankedState) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            // The download body resolves or rejects its promise itself, so its own return value is
            // discarded and invoke returns null.
            case 8: {
                ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return null;
            }
            case 9:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ContinuationTask) create((PreferenceSnapshot) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                // The receiver is passed without a cast because the queue body accepts any object
                // as the item to add.
                return ((ContinuationTask) create(receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ContinuationTask) create((PreferenceSnapshot) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationTask) create((CoroutineScope) receiver, (BaseContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // These locals are shared across cases. focusMode (default 3) is read only by label 23
            // and resolvedMode only by label 22. flag starts at 1 and serves as the boolean result
            // for labels 6, 17, 21 and 22 and as an AWB mode value in 23. index is the loop
            // counter for label 19.
            int label = this.label;
            int focusMode = 3;
            Integer resolvedMode = null;
            int flag = 1;
            int index = 0;
            switch (label) {
                case 0:
                    // Rethrows the failure if the resumed result carries one. On a fresh start the
                    // result is Unit, so the body goes on.
                    ResultKt.throwOnFailure(result);
                    ((ValueConsumer) target).accept(((ValueEvent) this.argument).value);
                    return Unit.INSTANCE;
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Passes the event's value to each group member in iteration order. If a
                    // member throws, the members after it are not called.
                    Iterator iterator = ((ConsumerGroup) target).members.iterator();
                    // The getClass call only forces a NullPointerException when the iterator is
                    // null.
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        ((GroupMember) iterator.next()).accept(((ValueEvent) this.argument).value);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CloseableResource operation = (CloseableResource) target;
                    // Both captures may be null and are then skipped. The resource is released
                    // before completion is signalled with null, so a waiter resumes only after the
                    // release.
                    if (operation != null) {
                        operation.release();
                    }
                    CompletionSignal completion = (CompletionSignal) this.argument;
                    if (completion != null) {
                        completion.complete(null);
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    // The lookup's return value becomes the coroutine's result as it is.
                    return ((LookupSource) target).lookup((String) this.argument);
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Reads only the _ID column of every contact, with no selection or sort.
                    // moveToFirst returns true when at least one row exists, so the promise learns
                    // whether any contact exists. A null cursor is turned into a CodedException.
                    Cursor cursor = ((ContactsAccess) target).contentResolver()
                            .query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID}, null, null, null);
                    if (cursor == null) {
                        throw new CodedException("ERR_CONTACTS_QUERY", "The contacts query returned no cursor", null);
                    }
                    PromiseCallback promise = (PromiseCallback) this.argument;
                    // If resolving the promise throws, closeFinally closes the cursor while the
                    // throwable is rethrown. On success the cursor is closed just after this
                    // block.
                    try {
                        promise.resolveBoolean(cursor.moveToFirst());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    int delete;
                    try {
                        // Deletes the raw contacts whose contact_id matches the single ?
                        // placeholder and returns the number of deleted rows, boxed. A
                        // SecurityException, as thrown when contact write access is denied,
                        // becomes a PermissionException that names WRITE_CONTACTS and wraps the
                        // original.
                        delete = ((ContentResolver) target)
                                .delete(ContactsContract.RawContacts.CONTENT_URI, "contact_id = ?",
                                (String[]) this.argument);
                    } catch (SecurityException e) {
                        throw new PermissionException("android.permission.WRITE_CONTACTS", e);
                    }
                    return new Integer(delete);
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    RankedState state = (RankedState) target;
                    // Returns true only when the receiver is an ActiveState whose rank is at most
                    // the captured state's rank; flag is still 1 here. For example, against a
                    // captured rank of 3, an active rank of 2 gives true, a rank of 4 gives false,
                    // and any non-active state gives false.
                    return !(state instanceof ActiveState) || state.rank > ((RankedState) this.argument).rank ? false : flag != 0;
                }
                case 7: {
                    // Enables the activity alias for the requested icon and disables the other aliases.
                    String alias = (String) this.argument;
                    ResultKt.throwOnFailure(result);
                    ModuleBase module = (AppIconModule) target;
                    // The context, package manager and package name are each checked for null. If
                    // any is missing, the body skips all work and returns the alias unchanged, so
                    // "Default" itself can come back.
                    Context context = module.getAppContext().contextHolder.get();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            Context appContext = module.getAppContext().contextHolder.get();
                            if (appContext != null) {
                                String packageName = appContext.getPackageName();
                                if (packageName != null) {
                                    String targetName;
                                    // A null alias or "Default" maps to MainActivityDefault, and
                                    // any other alias is appended to MainActivity. For example,
                                    // "Dark" gives MainActivityDark.
                                    if (alias != null && !alias.equals("Default")) {
                                        targetName = "MainActivity".concat(alias);
                                    } else {
                                        targetName = "MainActivityDefault";
                                    }
                                    done:
                                    {
                                        try {
                                            // The activities array can be null, and is then
                                            // treated as an empty list of candidates.
                                            ActivityInfo[] activities = packageManager.getPackageInfo(packageName,
                                                    513).activities;
                                            Collection collection;
                                            if (activities != null) {
                                                ArrayList list = new ArrayList<>();
                                                collection = list;
                                                // Keeps only aliases whose simple name (the text
                                                // after the last dot) starts with MainActivity but
                                                // is not exactly MainActivity. For example,
                                                // com.app.MainActivityDark is kept and
                                                // com.app.MainActivity is dropped.
                                                for (ActivityInfo info : activities) {
                                                    String name = info.name;
                                                    name.getClass();
                                                    String simpleName = (String) ListUtils.last(Splitter.split(name, new char[]{'.'}));
                                                    if (!Objects.equals(simpleName, "MainActivity")
                                                            && StringsKt.startsWith(simpleName, "MainActivity", false)) {
                                                        list.add(info);
                                                    }
                                                }
                                            } else {
                                                collection = null;
                                            }
                                            if (collection == null) {
                                                collection = EmptyList.INSTANCE;
                                            }
                                            missing:
                                            {
                                                // This first pass only checks that some candidate's
                                                // simple name equals targetName. If no candidate
                                                // matches, or there are none, control falls through
                                                // to the IllegalArgumentException below.
                                                if (!collection.isEmpty()) {
                                                    Iterator iterator = collection.iterator();
                                                    String name;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break missing;
                                                        }
                                                        name = ((ActivityInfo) iterator.next()).name;
                                                        name.getClass();
                                                    } while (!Objects.equals(ListUtils.last(Splitter.split(name, new char[]{'.'})), targetName));
                                                    // This second pass enables the matching alias and
                                                    // disables every other candidate. DONT_KILL_APP asks
                                                    // the system not to kill the app when a component
                                                    // state changes. The main MainActivity entry is
                                                    // never touched.
                                                    for (ActivityInfo info : (Collection<ActivityInfo>) collection) {
                                                        String fullName = info.name;
                                                        fullName.getClass();
                                                        String simpleName = (String) ListUtils.last(Splitter.split(fullName, new char[]{'.'}));
                                                        if (!Objects.equals(simpleName, "MainActivity")) {
                                                            String className = info.name;
                                                            ComponentName component = new ComponentName(packageName,
                                                                    className);
                                                            if (Objects.equals(simpleName, targetName)) {
                                                                packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                                                        PackageManager.DONT_KILL_APP);
                                                                continue;
                                                            }
                                                            if (StringsKt.startsWith(simpleName, "MainActivity", false)) {
                                                                packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                                        PackageManager.DONT_KILL_APP);
                                                            }
                                                        }
                                                    }
                                                    break done;
                                                }
                                            }
                                            String message = "Unknown app icon alias: " + alias;
                                            throw new IllegalArgumentException(message);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The caller gets null for the default icon and the alias
                                    // string otherwise.
                                    alias = Objects.equals(alias, "Default") ? null : alias;
                                }
                            }
                        }
                    }
                    return alias;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    // Unpacks the download job. The call, the target file, the append flag and the
                    // promise all come from the job rather than from the lambda's own captures.
                    DownloadJob task = (DownloadJob) target;
                    DownloadOptionsLegacy options = task.options;
                    RemoteCall call = task.call;
                    File file = task.file;
                    boolean append = task.append;
                    PromiseCallback promise = task.promise;
                    RemoteResponse response = null;
                    try {
                        // execute runs the request on the coroutine's current thread and returns
                        // once a response is available.
                        response = call.execute();
                        ResponseBody body = response.body;
                        body.getClass();
                        InputStream input = body.byteStream();
                        // try-with-resources closes both streams even when a read or write fails.
                        // append decides whether existing file contents are kept or overwritten.
                        try (InputStream bufferedInput = new BufferedInputStream(input);
                             FileOutputStream output = new FileOutputStream(file, append)) {
                            // Copies in chunks of 1024 bytes, writing only the count actually
                            // read. A read result of -1 marks the end of the stream.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = bufferedInput.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        }
                        // The resolved bundle carries the file's URI, the HTTP status code and the
                        // headers, plus an md5 entry when one is requested.
                        Bundle bundle = new Bundle();
                        LegacyDownloader helper = (LegacyDownloader) this.argument;
                        bundle.putString("uri", Uri.fromFile(file).toString());
                        bundle.putInt("status", response.code);
                        bundle.putBundle("headers", LegacyDownloader.headersBundle(helper, response.headers));
                        // The digest of the written file is computed only when the options ask for
                        // md5. Otherwise the bundle has no md5 key at all.
                        boolean md5 = options.getMd5();
                        Boolean md5Boxed = md5;
                        if ((!md5 ? null : md5Boxed) != null) {
                            bundle.putString("md5", LegacyDownloader.computeMd5(helper, file));
                        }
                        response.close();
                        promise.resolve(bundle);
                        return null;
                    } catch (Exception error) {
                        // The response is closed if one was obtained. A cancelled call resolves
                        // the promise with null instead of rejecting it. Any other error is logged
                        // (when it has a message) and rejected under the legacy tag.
                        if (response != null) {
                            response.close();
                        }
                        if (call.canceled) {
                            promise.resolve((Object) null);
                        } else {
                            String message = error.getMessage();
                            if (message != null) {
                                Log.e(LegacyTags.TAG, message);
                            }
                            promise.reject(LegacyTags.TAG, error.getMessage(), error);
                        }
                    }
                    return null;
                }
                case 9:
                    ResultKt.throwOnFailure(result);
                    return ((FileSystemFile) target).l0((String) this.argument);
                // Writes the captured bytes through the file handle and returns Unit.
                case 10:
                    ResultKt.throwOnFailure(result);
                    ((FileSystemFileHandle) target).write((byte[]) this.argument);
                    return Unit.INSTANCE;
                case 11: {
                    // Encodes and emits the captured frame, recycling its bitmap in finally so the
                    // bitmap is freed even when encoding or emitting throws. After that, the
                    // in-progress flag is cleared and one pending frame is handled.
                    FrameSnapshot frame = (FrameSnapshot) this.argument;
                    FrameTimingsObserver observer = (FrameTimingsObserver) target;
                    ResultKt.throwOnFailure(result);
                    try {
                        byte[] encoded = observer.encodeScreenshot(frame.bitmap);
                        observer.emitFrameEvent(frame.frameId, frame.threadId, frame.beginTimestamp, frame.endTimestamp, encoded, frame.extra);
                    } finally {
                        frame.bitmap.recycle();
                    }
                    observer.encodingInProgress.set(false);
                    // getAndSet(null) takes the pending frame and empties the slot in one step, so
                    // a frame stored there is handled at most once.
                    FrameSnapshot pending = (FrameSnapshot) observer.lastFrameBuffer.getAndSet(null);
                    // The pending frame's bitmap is recycled after a successful emit, or before
                    // the throwable is rethrown if encoding or emitting fails.
                    if (pending != null) {
                        Bitmap bitmap;
                        try {
                            bitmap = pending.bitmap;
                            byte[] encoded = observer.encodeScreenshot(bitmap);
                            observer.emitFrameEvent(pending.frameId, pending.threadId, pending.beginTimestamp, pending.endTimestamp, encoded, pending.extra);
                        } catch (Throwable e) {
                            pending.bitmap.recycle();
                            throw e;
                        }
                        bitmap.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // Needs both a current activity and its content view. If either is missing, no
                    // feedback is played and the body still returns Unit.
                    Activity currentActivity = ReactContextExtensionsKt.getCurrentActivity((HapticsModule) target);
                    if (currentActivity != null) {
                        View view = currentActivity.findViewById(android.R.id.content);
                        if (view != null) {
                            // The captured style is converted into the View feedback constant
                            // passed to the content view.
                            view.performHapticFeedback(HapticStyle.toFeedbackConstant((HapticStyle) this.argument));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    VibrationSpec pattern = (VibrationSpec) this.argument;
                    ResultKt.throwOnFailure(result);
                    // On API level 26 and above, the vibration is built as a waveform effect from
                    // the timings and amplitudes. Older levels use the plain pattern with a repeat
                    // index of -1, which plays it once.
                    int sdk = Build.VERSION.SDK_INT;
                    HapticsModule module = (HapticsModule) target;
                    if (sdk >= 26) {
                        HapticsModule._access$getVibrator(module).vibrate(VibrationEffects.waveform(pattern.timings, pattern.amplitudes));
                    } else {
                        HapticsModule._access$getVibrator(module).vibrate(pattern.pattern, -1);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Runs the block on this thread, interrupting it if the surrounding job is cancelled.
                    ResultKt.throwOnFailure(result);
                    // Reads the receiver scope's coroutine context to find the job whose
                    // cancellation should interrupt the block.
                    ContextChain context = ((CoroutineScope) target).context();
                    BlockingCall block = (BlockingCall) this.argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // The context must contain a job. If it does not, the body throws an
                        // IllegalStateException that includes the context.
                        JobHandle job = (JobHandle) context.get(MultiTypeHandler.JOB_KEY);
                        if (job == null) {
                            String message = ("Current context doesn't contain Job in it: " + context).toString();
                            throw new IllegalStateException(message);
                        }
                        // Registers the state object as a completion handler on the job and stores
                        // the returned handle in the state.
                        state.completionHandle = JobHooks.invokeOnCompletion(job, true, state);
                        AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                        while (true) {
                            // State 0 is confirmed with a compareAndSet from 0 to 0, and the loop
                            // retries if the value changed in between. States 2 and 3 go straight
                            // on to run the block. Any other value is reported through
                            // illegalState.
                            int current = updater.get(state);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.illegalState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(state, current, 0)) {
                                continue;
                            }
                            // The block runs on this thread, and its return value becomes the
                            // coroutine's result. clearInterrupt runs after it whether it returns
                            // or throws.
                            try {
                                return block.invoke();
                            } finally {
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException is turned into a CancellationException, with the
                        // interruption kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    // Applies the captured function to the preferences snapshot received as the
                    // receiver, then returns Unit.
                    PreferenceSnapshot preferences = (PreferenceSnapshot) target;
                    ((Function1) this.argument).invoke(preferences);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) target;
                    LifecycleObserverJob observer = (LifecycleObserverJob) this.argument;
                    LifecycleTracker lifecycle = observer.lifecycle;
                    // If the lifecycle stage is at or past INITIALIZED in the stage's own
                    // ordering, the observer is added. Otherwise the scope's job, if there is one,
                    // is cancelled with no cause.
                    if (lifecycle.state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        JobHandle job = (JobHandle) scope.context().get(MultiTypeHandler.JOB_KEY);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ResultKt.throwOnFailure(result);
                    Iterable useCases = (List) this.argument;
                    // Merges the session configs of all use cases in list order. The body returns
                    // true only when the upper bound of the merged repeating frame-rate range is
                    // above 30. For example, a range of 15 to 60 gives true and 30 to 30 gives
                    // false.
                    SessionConfigBuilder builder = new SessionConfigBuilder();
                    for (CameraUseCase useCase : (Iterable<CameraUseCase>) useCases) {
                        builder.add(useCase.sessionConfig);
                    }
                    return ((Number) builder.build().repeatingConfig.fpsRange().getUpper()).intValue() <= 30 ? false : flag != 0;
                }
                case 18: {
                    ResultKt.throwOnFailure(result);
                    // Removes every element of the response's list that the predicate built around
                    // the captured listener accepts. When nothing matches, the list is unchanged.
                    ArrayList listeners = ((NativeResponse) target).e0;
                    ResponseListener listener = (ResponseListener) this.argument;
                    MutableLists.removeAll(listeners, new PredicateLambda(17, listener));
                    return Unit.INSTANCE;
                }
                case 19: {
                    FutureCompleter completer = (FutureCompleter) this.argument;
                    CameraPresenceSource source = (CameraPresenceSource) target;
                    ResultKt.throwOnFailure(result);
                    try {
                        // Reads the system camera ids. An id that cannot be turned into an
                        // identifier is logged as a warning and skipped, so the list holds only
                        // ids that converted successfully.
                        String[] cameraIdList = source.cameraManager.getCameraIdList();
                        cameraIdList.getClass();
                        ArrayList list = new ArrayList<>();
                        int length = cameraIdList.length;
                        for (; index < length; index++) {
                            String cameraId = cameraIdList[index];
                            CameraKey identifier;
                            try {
                                cameraId.getClass();
                                // The identifier is created from the id alone, with the two
                                // optional parts passed as null.
                                identifier = CameraKeys.create(cameraId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                                identifier = null;
                            }
                            if (identifier != null) {
                                list.add(identifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + list);
                        // Publishes to the source before completing the future. Any exception,
                        // including one from getCameraIdList, instead publishes null with the
                        // error and fails the future.
                        source.publish(list, null);
                        completer.set(list);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        source.publish(null, e);
                        completer.setException(e);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(result);
                    // Adds the receiver item to the queue's buffer. It then drains every element
                    // the channel can hand over without suspending, stopping at the first failed
                    // tryReceive result. The whole batch is then passed to onPrune.
                    Object item = target;
                    PruningQueue queue = (PruningQueue) this.argument;
                    ItemDeque batch = queue.buffer;
                    batch.addLast(item);
                    ChannelImpl channel = queue.channel;
                    // Each successful result is passed to check before its element is appended, so
                    // only values that pass it join the batch.
                    for (Object next = channel.tryReceive(); !(next instanceof ChannelFailed); next = channel.tryReceive()) {
                        ChannelResults.check(next);
                        batch.addLast(next);
                    }
                    Log.d("", "PruningProcessingQueue: Pruning " + batch);
                    queue.onPrune.invoke(batch);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(result);
                    // Collects the name of every key in the snapshot. The list's starting capacity
                    // is 10 when the key collection's size is not known.
                    Iterable keys = ((PreferenceSnapshot) target).asMap().keySet();
                    int capacity = CollectionSizes.sizeOrDefault(keys, 10);
                    ArrayList names = new ArrayList<>(capacity);
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set required = (Set) this.argument;
                    // Returns true for the KeySets.ALL set itself, false for an empty set, and
                    // otherwise true exactly when at least one required name is missing from the
                    // snapshot. For example, required {a, b} with names [a] gives true, and with
                    // names [a, b] gives false.
                    if (required != KeySets.ALL) {
                        check:
                        {
                            if (required == null || !required.isEmpty()) {
                                Iterator iterator = required.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return flag != 0;
                            }
                        }
                        flag = 0;
                    }
                    return flag != 0;
                }
                case 22:
                    ResultKt.throwOnFailure(result);
                    // An empty set of use cases leaves the controller untouched. Otherwise the
                    // template type comes from the resolved session's repeating config and falls
                    // back to 1 when the config is invalid, missing, or has -1. For example, a
                    // template of 3 gives 3, and -1 gives 1.
                    if (!((Set) target).isEmpty()) {
                        Set set = (Set) target;
                        SessionResolver resolver = new SessionResolver(set, true);
                        CameraSessionConfig config;
                        if (((SessionConfigBuilder) resolver.builder.getValue()).isValid()) {
                            config = (CameraSessionConfig) resolver.config.getValue();
                        } else {
                            config = null;
                        }
                        int intValue;
                        if (config != null) {
                            RepeatingConfig repeatingConfig = config.repeatingConfig;
                            if (repeatingConfig != null) {
                                int mode = repeatingConfig.templateType;
                                Integer boxedMode = mode;
                                if (mode != -1) {
                                    resolvedMode = boxedMode;
                                }
                                if (resolvedMode != null) {
                                    intValue = resolvedMode;
                                } else {
                                    intValue = 1;
                                }
                            } else {
                                intValue = 1;
                            }
                        } else {
                            intValue = 1;
                        }
                        CameraControlState controller;
                        // The lock covers only the compare and store. refresh runs after the lock
                        // is released and only when the value actually changed, so repeating the
                        // same template causes no refresh.
                        synchronized (((CameraControlState) this.argument).lock) {
                            controller = (CameraControlState) this.argument;
                            if (controller.templateType != intValue) {
                                controller.templateType = intValue;
                            } else {
                                flag = 0;
                            }
                        }
                        if (flag != 0) {
                            controller.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                case 23: {
                    ResultKt.throwOnFailure(result);
                    // With no request processor, the body reports "Camera is not active." and
                    // stops. Otherwise it goes on only when the event's generation still equals
                    // the controller's current generation, so a stale event does nothing.
                    CameraControlState controller = (CameraControlState) target;
                    long generation = ((GenerationEvent) this.argument).generation;
                    Integer autoMode = 1;
                    RequestProcessor processor = controller.processor;
                    if (processor == null) {
                        controller.reportError(new CameraException("Camera is not active.", 0));
                    } else {
                        int current;
                        synchronized (controller.lock) {
                            current = generation == controller.generation ? 1 : 0;
                        }
                        if (current != 0) {
                            int flashMode;
                            int templateType;
                            boolean torchEnabled;
                            Integer aeOverride;
                            Integer afOverride;
                            // Copies all the mode fields under one lock, so the request below is
                            // built from a single consistent snapshot.
                            synchronized (controller.lock) {
                                flashMode = controller.flashMode;
                                templateType = controller.templateType;
                                torchEnabled = controller.torchEnabled;
                                aeOverride = controller.aeOverride;
                                afOverride = controller.afOverride;
                            }
                            int aeMode = controller.resolveAeMode(flashMode, torchEnabled, aeOverride);
                            int afMode = 4;
                            // An AF override always wins. Without one, template 3 keeps focus mode
                            // 3 and every other template uses 4. For example, template 1 gives 4.
                            if (afOverride != null) {
                                focusMode = afOverride;
                            } else if (templateType == 1 || templateType != 3) {
                                focusMode = 4;
                            }
                            CaptureRequest.Key aeKey = CaptureRequest.CONTROL_AE_MODE;
                            // The AE value is the result of supportedAeMode for the camera's
                            // traits and the resolved AE mode, not the raw mode.
                            Integer aeValue = CaptureModes.supportedAeMode(controller.camera.traits, aeMode);
                            Pair aePair = new Pair<>(aeKey, aeValue);
                            CaptureRequest.Key afKey = CaptureRequest.CONTROL_AF_MODE;
                            CameraTraits traits = controller.camera.traits;
                            traits.getClass();
                            // AF falls back in order: the desired mode if the camera lists it,
                            // then 4 (afMode's initial value) if listed, then 1 if listed, else 0.
                            if (CaptureModes.afModes(traits).contains(focusMode)) {
                                afMode = focusMode;
                            } else if (!CaptureModes.afModes(traits).contains(4)) {
                                afMode = CaptureModes.afModes(traits).contains(autoMode) ? 1 : 0;
                            }
                            Integer afValue = afMode;
                            Pair afPair = new Pair<>(afKey, afValue);
                            CaptureRequest.Key awbKey = CaptureRequest.CONTROL_AWB_MODE;
                            CameraTraits awbTraits = controller.camera.traits;
                            awbTraits.getClass();
                            // AWB is 1 (flag is still 1 at this point) when the traits list mode
                            // 1, and 0 otherwise.
                            int awbMode = !CaptureModes.awbModes(awbTraits).contains(autoMode) && !CaptureModes.awbModes(awbTraits).contains(autoMode) ? 0 : flag;
                            Pair[] pairs = new Pair[3];
                            pairs[0] = aePair;
                            pairs[1] = afPair;
                            Integer awbValue = awbMode;
                            pairs[2] = new Pair<>(awbKey, awbValue);
                            Map map = MapBuilder.of(pairs);
                            try {
                                // Submits the three control keys with default priority and
                                // options. An exception from submit or from the listener wiring is
                                // passed to reportError instead of failing the coroutine.
                                PendingSubmission pending = processor.submit(map, SubmitPriority.DEFAULT, RequestOptions.DEFAULT_OPTIONS);
                                List list;
                                synchronized (controller.lock) {
                                    list = ListUtils.toList(controller.listeners);
                                }
                                // The listener list is copied under the lock. The notifier, built
                                // with kind 14, therefore sees the listeners as they were at
                                // submit time, even if listeners are added or removed later.
                                ListenerNotifier onDone = new ListenerNotifier(list, 14, controller);
                                ((SubmissionJob) pending).invokeOnCompletion(onDone);
                            } catch (Exception error) {
                                controller.reportError(error);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Passes the update's session state to the resolver. The getClass call makes a
                    // null state fail before apply is reached.
                    SessionResolver resolver = (SessionResolver) target;
                    SessionState state = ((StateUpdate) this.argument).state;
                    state.getClass();
                    resolver.apply(state);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable from a body leaves unchanged, including checked ones such as
            // PermissionException, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same field assignment as the Object, Object, continuation constructor, with the continuation
     * first. Labels 22 and 23 use it.
     */
    public ContinuationTask(BaseContinuation continuation, Object first, Object second, int kind) {
        super(2, continuation);
        label = kind;
        target = first;
        argument = second;
    }

    /**
     * Leaves target null, so create must assign the receiver right after calling this. Labels 6,
     * 14, 15, 16, 20 and 21 rely on this.
     */
    public ContinuationTask(Object second, BaseContinuation continuation, int kind) {
        super(2, continuation);
        label = kind;
        argument = second;
    }

    /**
     * The general constructor: kind becomes the label, first the target and second the argument.
     */
    public ContinuationTask(Object first, Object second, BaseContinuation continuation, int kind) {
        super(2, continuation);
        label = kind;
        target = first;
        argument = second;
    }

    /**
     * The cast to T is erased at run time, so the same throwable object is thrown unchanged and
     * this method never returns. The RuntimeException return type lets callers write throw
     * rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
