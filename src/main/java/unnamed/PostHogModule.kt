/*
 * Gathers several unrelated roles into one class: factories for fetchers, attributes, text values
 * and executors, value converters, image measuring, a cipher suite cache, and calls that drive the
 * shared analytics client. Only apply reads kind; the other roles behave the same for every
 * instance. The client-facing methods all work on AnalyticsClient.shared: setup wires its config,
 * queues, flag poller and lifecycle hooks under client.lock, and optIn, optOut and reset later
 * change the same opt-out flag, storage and flag state. Heavier follow-up work is handed to
 * executors through ExecutorHelpers.submitSafely rather than run inline. The companion object
 * holds a lazily created shared instance, fixed instances for kinds 2 to 8, and builders that turn
 * Kotlin values into typed constants.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.posthog.surveys.PostHogSurveysConfig
import java.io.File
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * One class that serves several unrelated roles; [kind] tells the instances apart
 * where a method's behaviour depends on the role.
 */
class PostHogModule(@JvmField val kind: Int) :
    FetcherFactory,
    FeatureSupport,
    StringValueFactory,
    ValueConverter,
    WindowMetricsProvider,
    ByteBufferCodec,
    ValueTransform,
    ConfigValidator,
    SourceNameProvider,
    ExecutorFactory,
    AnalyticsInterface,
    ImageSizeLoader,
    VisibilityReporter,
    TextValueFactory {

    /**
     * Runs entirely under client.lock, so two concurrent calls cannot both build queues, and a
     * call after a successful setup only logs and returns. Any Throwable is caught and logged at
     * the end, so a failure before isSetup is set leaves the client marked not set up.
     */
    fun setup(config: AnalyticsConfig) {
        val client = AnalyticsClient.shared
        synchronized(client.lock) {
            try {
                val alreadySetup = client.isSetup
                var logger = config.logger
                if (alreadySetup) {
                    logger.log("Setup called despite already being setup!")
                    return
                }
                // A NoOpLogger is swapped for an AndroidLogger before the messages below are
                // logged, so the empty-key and duplicate-key messages reach a real log.
                if (logger is NoOpLogger) {
                    logger = AndroidLogger(11, config as AndroidConfig)
                }
                config.logger = logger
                // Only a zero-length key stops setup here, before anything is built or assigned to
                // the client.
                if (config.apiKey.length == 0) {
                    config.logger.log("PostHog SDK is disabled because the project token is required and was empty after trimming whitespace.")
                    return
                }
                // registeredKeys is a set, so add returns false for a key seen before; that only
                // logs a warning, and setup continues with the duplicate key.
                if (!AnalyticsClient.registeredKeys.add(config.apiKey)) {
                    config.logger.log("Project token: ${config.apiKey} already has a PostHog instance.")
                }
                // A caller-supplied storage is kept; the client's default is used only when it is
                // null.
                config.storage = config.storage ?: client.defaultStorage
                val androidConfig = config as AndroidConfig
                val lookup = AnalyticsApi(androidConfig)
                // Event batches and snapshots get separate queues from the same queueFactory, each
                // with its own key from the config and its own executor on the client.
                val queue = config.queueFactory.create(androidConfig, lookup, QueueEndpoint.BATCH, config.batchKey, client.batchExecutor) as Queue
                val snapshotQueue = config.queueFactory.create(androidConfig, lookup, QueueEndpoint.SNAPSHOT, config.snapshotKey, client.snapshotExecutor) as Queue
                val replayClient = SessionReplayFactory.create(androidConfig, lookup, config.replayKey)
                val replayQueue = ReplayQueue(androidConfig, replayClient, client.replayExecutor)
                val dispatcher = TaskDispatcher(client, 16, androidConfig)
                // The factory may return null; the result is stored on config only when non-null,
                // further down.
                val database = config.databaseFactory.open(dispatcher, DefaultResolver(client),
                    DefaultResolver(client), androidConfig, lookup, client.databaseExecutor) as PostHogDatabase?
                client.pendingOptChange = false
                val flagsRequest = FeatureFlagsRequest(androidConfig, lookup, client.flagsExecutor)

                // These fields are assigned before start, onSetup and the queue starts below,
                // which run on the same client.
                client.config = androidConfig
                client.deliveryQueue = queue
                client.snapshotQueue = snapshotQueue
                client.replayQueue = replayQueue

                // The poller gets two ClientCallback instances on the same client, told apart by 0
                // and 1.
                client.featureFlagPoller = FlagPoller(androidConfig, lookup, client.pollExecutor,
                    ClientCallback(client, 0), ClientCallback(client, 1))
                // Exception steps are created only when enabled with a positive byte limit; for
                // example maxBytes 0 logs the message and leaves client.exceptionSteps unset, so
                // addExceptionStep records nothing.
                val exceptionSteps = config.errorTracking.exceptionSteps as ExceptionStepsConfig
                if (exceptionSteps.enabled) {
                    val maxBytes = exceptionSteps.maxBytes
                    if (maxBytes > 0) {
                        client.exceptionSteps = ExceptionSteps(maxBytes, config.clock(), config.logger)
                    } else {
                        config.logger.log("Exception steps disabled: maxBytes ($maxBytes) must be greater than 0.")
                    }
                }
                if (database != null) {
                    config.database = database
                }
                // The flags request and capture starter are added as integrations before
                // client.start receives the same config.
                config.addIntegration(flagsRequest)
                config.addIntegration(CaptureStarter(androidConfig))

                client.start(androidConfig, config.clock())

                // isSetup is set only after start returns, and before the queues start and the
                // poller task is submitted.
                client.isSetup = true
                client.onSetup()
                queue.start()
                replayQueue.start()
                client.isOptedOut()
                val poller = client.featureFlagPoller
                if (poller != null) {
                    val executor: ExecutorService = poller.executor
                    // Poller work goes to the poller's own executor instead of running inside
                    // client.lock.
                    ExecutorHelpers.submitSafely(FlagPollerTask(poller, 1), executor)
                }
                LifecycleHooks.callback = LifecycleCallback(androidConfig, 16, client)
                client.registerLifecycle()

                val current = client.config
                // Replay counts as enabled only when a config is present and its sessionReplay
                // flag is set; a null config means disabled.
                client.replayEnabled = current != null && current.sessionReplay

                // When the client is not opted out, optOutChanged is called right away with true,
                // the replay flag read from the config again, and the pending integrations.
                if (!client.isOptedOut()) {
                    val latest = client.config
                    client.optOutChanged(true, latest != null && latest.sessionReplay, client.pendingIntegrations())
                }

                // Pending database tasks trigger preloadFlags for the current identity; then
                // groups mode loads flags on the database executor, and otherwise flagsEnabled
                // reloads them directly.
                if (client.preloadEnabled) {
                    val db = client.database()
                    if (db != null && !db.pendingTasks.isEmpty()) {
                        client.preloadFlags(client.identity)
                    }
                    if (config.groupsEnabled) {
                        val identity = client.identity
                        val storedGroups = client.storage().get("groups", null)
                        // A stored "groups" value that is not a Map is passed on as null instead
                        // of failing a cast.
                        val groups = if (storedGroups is Map<*, *>) storedGroups else null
                        val distinctId = client.distinctId()
                        val anonymousId = client.anonymousId()
                        val flagsDatabase = client.database()
                        if (flagsDatabase != null) {
                            val executor: ExecutorService = flagsDatabase.executor
                            ExecutorHelpers.submitSafely(
                                LoadFlagsTask(flagsDatabase, identity, distinctId, anonymousId, groups, 3), executor)
                        }
                    } else if (config.flagsEnabled) {
                        client.reloadFlags(null)
                    }
                }
            } catch (e: Throwable) {
                config.logger.log("Setup failed: $e.")
            }
        }
    }

    override fun createConverter(factory: Lookup): Fetcher {
        // The fetcher wraps the factory's Uri-to-AssetFileDescriptor loader, passed along with 0.
        return UriFetcher(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    /**
     * Every feature, including null, is reported as unsupported, whatever the kind.
     */
    override fun isSupported(feature: Feature?): Boolean {
        return false
    }

    override fun createStringValue(key: String, value: Any?): Attribute {
        // value must be a String; any other type, and null, makes this cast throw.
        val text = value as String
        return AttributeImpl(key, value = StringAttributeValue(text))
    }

    /**
     * A FloatArray becomes a bridge array of doubles in the same order; null gives null, and any
     * other type throws on the cast. Each float is widened exactly, so 1.5f gives 1.5 but 0.1f
     * gives 0.10000000149011612.
     */
    override fun convertValue(value: Any?): Any? {
        val floats = value as FloatArray?
        if (floats != null) {
            val writableArray: WritableArray = Arguments.createArray()
            for (f in floats) {
                writableArray.pushDouble(f.toDouble())
            }
            return writableArray
        }
        return null
    }

    override fun getBufferClass(): Class<*> {
        return ByteBuffer::class.java
    }

    /**
     * Kind 15 returns value with no check; every other kind first casts it to ByteArray?, so a
     * non-byte-array throws, and otherwise the same object is returned.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            15 -> {}
            else -> value as ByteArray?
        }
        return value
    }

    override fun capture(event: String?, userId: String?, properties: Map<*, *>?, distinctId: String?) {
        AnalyticsClient.shared.capture(event, userId, properties, distinctId)
    }

    /**
     * Combines the activity's current bounds from BoundsHelper with the density the provider
     * reports for that activity.
     */
    override fun getWindowMetrics(activity: Activity, densityProvider: DensityProvider): ScreenMetrics {
        val rect: Rect = BoundsHelper.getInstance().currentBounds(activity)
        val bounds = Bounds(rect)
        val density = densityProvider.density(activity)
        return ScreenMetrics(bounds, density)
    }

    override fun onUpdate(holder: ConfigHolder?, values: ArrayList<*>?) {
    }

    override fun getSourceName(node: SourceNode?): String {
        // node must be a SourceElement; anything else, including null, throws on the cast.
        return (node as SourceElement).sourceName
    }

    override fun setEnabled(feature: Feature?, enabled: Boolean) {
    }

    override fun createTextValue(key: String, value: Any?): CallRecord {
        val text = value as String
        return TextValueImpl(key, value = text)
    }

    override fun getReturnType(): ReturnType {
        return ReturnType.FLOAT_ARRAY
    }

    override fun isSessionActive(): Boolean {
        return AnalyticsClient.shared.isSessionActive()
    }

    override fun isValid(holder: ConfigHolder, context: ValidationContext?): Boolean {
        // Accepts every holder, whatever the context.
        return true
    }

    override fun createExecutor(locator: ServiceLocator): Any {
        // Looks up the Executor registered under ExecutorQualifier and wraps it; the cast throws
        // if the locator returns something else.
        val executor = locator.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorWrapper(executor)
    }

    /** Copies [uri] into [file] and reads the image size, swapping width and height for rotated images. */
    override suspend fun copyAndMeasure(uri: Uri, file: File, resolver: ContentResolver): ImageSize {
        // runTask completes the copy before ImageHeader reads the file, so the size comes from the
        // copied bytes.
        CoroutineHelpers.runTask(FileCopyTask(file, uri, resolver, 0))
        val header = ImageHeader(file)
        val options = header.options as LazyValue
        val rotated = header.rotated as LazyValue
        // With rotated true, outHeight becomes the width and outWidth the height: options of 4000
        // by 3000 give an ImageSize of 3000 by 4000, while unrotated they stay 4000 by 3000.
        return ImageSize(
            if (rotated.value as Boolean) (options.value as BitmapFactory.Options).outHeight
            else (options.value as BitmapFactory.Options).outWidth,
            if (rotated.value as Boolean) (options.value as BitmapFactory.Options).outWidth
            else (options.value as BitmapFactory.Options).outHeight,
            file
        )
    }

    override fun reportCannotInferVisibility(descriptor: VisibilityTarget) {
    }

    override fun isSessionReplayActive(): Boolean {
        return AnalyticsClient.shared.isSessionReplayActive()
    }

    override fun wrapBuffer(value: ByteArray): Any {
        // ByteBuffer.wrap does not copy, so later writes to value show through the buffer and the
        // reverse.
        return ByteBuffer.wrap(value)
    }

    override fun captureRecord(
        event: String?,
        distinctId: String?,
        properties: Map<*, *>?,
        userProperties: Map<*, *>?,
        groups: Map<*, *>?,
        timestamp: Date?
    ) {
        AnalyticsClient.shared.captureRecord(event, distinctId, properties, userProperties, groups, timestamp)
    }

    /**
     * A step is kept only when the client is enabled, not opted out and has exception steps from
     * setup; it is stamped with the current time. Any exception is logged through the client and
     * not rethrown.
     */
    fun addExceptionStep(message: String, properties: Map<*, *>?) {
        val client = AnalyticsClient.shared
        try {
            if (client.isEnabled() && !client.isOptedOut()) {
                val steps = client.exceptionSteps
                if (steps != null) {
                    steps.add(message, properties, Date())
                    return
                }
            }
            return
        } catch (e: Throwable) {
            client.logError("addExceptionStep has thrown an exception: $e.")
            return
        }
    }

    @Synchronized
    fun getCipherSuite(javaName: String): TlsCipherSuite {
        val byName = TlsCipherSuite.byName
        val cached = byName.get(javaName)
        if (cached == null) {
            // The same suite may be registered under its TLS_ or SSL_ prefixed name.
            var alternateName = javaName
            // Swaps the four-character prefix: "TLS_RSA_WITH_AES_128_CBC_SHA" is tried as
            // "SSL_RSA_WITH_AES_128_CBC_SHA"; a name with neither prefix is looked up again
            // unchanged.
            if (javaName.startsWith("TLS_")) {
                alternateName = "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                alternateName = "TLS_" + javaName.substring(4)
            }
            var suite = byName.get(alternateName)
            if (suite == null) {
                suite = TlsCipherSuite(javaName)
            }
            // The result is cached under the requested name, so a suite found by its alternate
            // name ends up stored under both names and the next call returns it from the first
            // lookup.
            byName.put(javaName, suite)
            return suite
        }
        return cached
    }

    /**
     * isEnabled is checked before and again inside client.lock, so a client disabled in between is
     * left alone; pendingIntegrations is read before taking the lock.
     */
    fun optIn() {
        val client = AnalyticsClient.shared
        if (client.isEnabled()) {
            val integrations = client.pendingIntegrations()
            synchronized(client.lock) {
                if (!client.isEnabled()) {
                    return
                }
                val wasOptedOut = client.isOptedOut()
                // configLock is taken inside client.lock, the same nesting optOut uses.
                synchronized(client.configLock) {
                    val config = client.config
                    if (config != null) {
                        config.optOut = false
                    }
                    val current = client.config
                    // The value is written to storage when persistOptOut is set or when there is
                    // no config at all.
                    if (current == null || current.persistOptOut) {
                        client.storage().put("opt-out", false)
                    }
                    client.pendingOptChange = true
                }
                // Only a real transition from opted out does the work below: recording is paused
                // and cleared when replay is enabled, integrations are told, and replay config is
                // reapplied once the database has loaded.
                if (wasOptedOut) {
                    if (client.replayEnabled) {
                        LifecycleHooks.pauseRecording()
                        LifecycleHooks.clearRecording()
                    }
                    client.optOutChanged(false, client.replayEnabled, integrations)
                    val database = client.database()
                    if (database != null && database.isLoaded.get()) {
                        val config = client.config
                        if (config != null) {
                            client.applyReplayConfig(config, true)
                        }
                    }
                }
            }
            // Hooks run after client.lock is released, each on its own executor; a hook whose
            // submission throws is logged and the others still run.
            val config = client.config
            if (config != null) {
                val hooks = ArrayList<IntegrationHook>()
                for (integration in config.integrations()) {
                    if (integration is IntegrationHook) {
                        hooks.add(integration)
                    }
                }
                for (hook in hooks) {
                    try {
                        val executor: ExecutorService = hook.executor
                        ExecutorHelpers.submitSafely(IntegrationTask(26, hook), executor)
                    } catch (e: Throwable) {
                        client.logError("Integration " + hook.javaClass.name + " failed to handle opt-in: " + e + ".")
                    }
                }
            }
        }
    }

    fun optOut() {
        val client = AnalyticsClient.shared
        if (client.isEnabled()) {
            synchronized(client.lock) {
                if (!client.isEnabled()) {
                    return
                }
                // SanitizerCheck and stopQueues run only on the transition into opt-out, so
                // repeated calls just rewrite the flag and storage.
                val wasOptedOut = client.isOptedOut()
                if (!wasOptedOut) {
                    SanitizerCheck.check(client.config)
                }
                synchronized(client.configLock) {
                    val config = client.config
                    if (config != null) {
                        config.optOut = true
                    }
                    val current = client.config
                    if (current == null || current.persistOptOut) {
                        client.storage().put("opt-out", true)
                    }
                    client.pendingOptChange = true
                    // Pending exception steps are dropped under their own lock and totalBytes goes
                    // back to 0, so the byte limit starts fresh if the user opts in again.
                    val steps = client.exceptionSteps
                    if (steps != null) {
                        synchronized(steps.lock) {
                            steps.entries.clear()
                            steps.totalBytes = 0
                        }
                    }
                }
                if (!wasOptedOut) {
                    client.stopQueues()
                }
            }
            // The poller task is submitted after client.lock is released, on every enabled call,
            // even when already opted out.
            val poller = client.featureFlagPoller
            if (poller != null) {
                val executor: ExecutorService = poller.executor
                ExecutorHelpers.submitSafely(FlagPollerTask(poller, 3), executor)
            }
        }
    }

    fun reset() {
        val client = AnalyticsClient.shared
        if (client.isEnabled()) {
            SanitizerCheck.check(client.config)
            // The distinct id is read before storage is cleared, so the poller reset task below
            // receives the id in use before the reset.
            val distinctId = client.distinctId()
            // Stored values that survive a reset.
            val keptKeys = arrayListOf(
                "version", "build", "deviceId", "sessionReplay", "errorTracking", "capturePerformance",
                "surveys", "pushOpenedMessageIds",
                "pushSubscriptionRejected")
            val config = client.config
            val surveysConfig: PostHogSurveysConfig? = config?.surveysConfig
            // With a surveys config, clearing runs while holding that config's monitor; otherwise
            // it runs without a lock. keptKeys does not list "opt-out" or "groups", the keys setup
            // and the opt methods read and write.
            if (surveysConfig != null) {
                synchronized(surveysConfig) {
                    client.storage().clearExcept(keptKeys.toList())
                }
            } else {
                client.storage().clearExcept(keptKeys.toList())
            }
            client.database()?.clear()
            client.distinctCache.clear()
            client.sessionState = null
            synchronized(client.sessionLock) {}
            // Each piece of client state is reset under its own lock.
            synchronized(client.flagsLock) {
                client.featureFlagsLoaded = false
            }
            synchronized(client.replayLock) {
                client.replayDisabled = false
            }
            synchronized(client.personLock) {
                client.personProperties = null
            }
            client.clearCaches()
            // Lifecycle registration and the poller reset follow the storage clear, so they run
            // against the emptied state.
            client.registerLifecycle()
            client.isOptedOut()
            val poller = client.featureFlagPoller
            if (poller != null) {
                val executor: ExecutorService = poller.executor
                ExecutorHelpers.submitSafely(PollerResetTask(poller, 11, distinctId), executor)
            }
            // Flags are reloaded only when preloading is enabled.
            if (client.preloadEnabled) {
                client.reloadFlags(null)
            }
        }
    }

    companion object {
        @JvmStatic
        var shared: PostHogModule? = null

        /**
         * Fixed instances for kinds 2 to 8, created once when the companion initialises.
         */
        @JvmField
        val KIND_2_INSTANCE = PostHogModule(2)

        @JvmField
        val KIND_3_INSTANCE = PostHogModule(3)

        @JvmField
        val KIND_4_INSTANCE = PostHogModule(4)

        @JvmField
        val KIND_5_INSTANCE = PostHogModule(5)

        @JvmField
        val KIND_6_INSTANCE = PostHogModule(6)

        @JvmField
        val KIND_7_INSTANCE = PostHogModule(7)

        @JvmField
        val KIND_8_INSTANCE = PostHogModule(8)

        @JvmStatic
        fun initShared() {
            // Synchronized on the class, so concurrent first calls create only one kind-0
            // instance; later calls keep the existing one.
            synchronized(PostHogModule::class.java) {
                if (shared == null) {
                    shared = PostHogModule(0)
                }
            }
        }

        @JvmStatic
        fun defaultText(): String {
            // The lazy value is cast to String, which throws if it holds another type.
            return MatchDescriber.lazyDefaultText.value as String
        }

        @JvmStatic
        fun registerCipherSuite(owner: PostHogModule?, javaName: String): TlsCipherSuite {
            val suite = TlsCipherSuite(javaName)
            TlsCipherSuite.byName.put(javaName, suite)
            return suite
        }

        @JvmStatic
        fun describeMatch(match: MatchSource?): String {
            if (match != null) {
                val pattern = match.regex.pattern()
                return " (match='$pattern')"
            }
            return ""
        }

        @JvmStatic
        fun createArrayConstant(values: List<*>, module: ModuleInfo?, kind: PrimitiveKind): ArrayConstant {
            val constants = ArrayList<Constant>()
            for (value in values.toList()) {
                val constant = createConstant(null, value)
                if (constant != null) {
                    constants.add(constant)
                }
            }
            if (module != null) {
                return TypedArrayConstant(constants, module.builtIns().primitiveArrayType(kind))
            }
            return ArrayConstant(constants, MergedLambda(10, kind))
        }

        @JvmStatic
        fun createConstant(module: ModuleInfo?, value: Any?): Constant? {
            if (value is Byte) {
                return ByteConstant(value)
            }
            if (value is Short) {
                return ShortConstant(value)
            }
            if (value is Int) {
                return IntConstant(value)
            }
            if (value is Long) {
                return LongConstant(value)
            }
            if (value is Char) {
                return CharConstant(value)
            }
            if (value is Float) {
                return PrimitiveConstant(value)
            }
            if (value is Double) {
                return PrimitiveConstant(value)
            }
            if (value is Boolean) {
                return PrimitiveConstant(value)
            }
            if (value is String) {
                return StringConstant(value)
            }
            if (value is ByteArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.BYTE)
            }
            if (value is ShortArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.SHORT)
            }
            if (value is IntArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.INT)
            }
            if (value is LongArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.LONG)
            }
            if (value is CharArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.CHAR)
            }
            if (value is FloatArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.FLOAT)
            }
            if (value is DoubleArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.DOUBLE)
            }
            if (value is BooleanArray) {
                return createArrayConstant(value.toList(), module, PrimitiveKind.BOOLEAN)
            }
            if (value == null) {
                return NullConstant(null)
            }
            return null
        }
    }
}
