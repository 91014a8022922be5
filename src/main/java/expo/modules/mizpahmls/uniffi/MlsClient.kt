/*
 * Wraps a native MLS client, reached through an opaque Long handle, in a Kotlin object whose
 * methods each forward to one native function. Every method runs its native call inside
 * callWithHandle, which raises a call counter, passes in a cloned handle and lowers it again
 * afterwards. Each call checks the returned status with an error handler, and an FfiConverter then
 * lifts the raw result into Kotlin types. destroy or close drops the reference counted at
 * creation, and the cleanable frees the native object once the counter reaches zero. The
 * companion's create and load get new handles from native constructors.
 */
package expo.modules.mizpahmls.uniffi

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class MlsClient: Disposable, AutoCloseable, MlsClientInterface
{
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The registered UniffiCleanAction holds only this Long, so running it never needs this
        // wrapper.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a placeholder; both UniffiCleanAction.run and uniffiCloneHandle test
        // for 0 and never pass it to native code.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    internal val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each in-flight call adds one. Example: one
    // call running gives 2, destroy drops it to 1, and when the call ends it reaches 0 and clean()
    // runs.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // The compareAndSet guard means repeat calls do nothing, so the creation reference is
    // subtracted once and cannot push the counter below the calls still running.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Because of AutoCloseable, `use { }` blocks release the native client through this method.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Returns whatever block returns. It throws IllegalStateException instead of calling into
    // native code once the object is destroyed.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Bump the call counter so the native object stays alive during the call.
        while (true) {
            val c = callCounter.get()
            // Zero means destroy has run and the last reference is gone, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this} call counter would overflow")
            }
            // The swap fails if another thread changed the counter since the read, and the loop
            // then retries with a fresh value.
            if (callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            // The block gets a new handle from uniffiCloneHandle, not the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // The finally block lowers the counter even when block throws. If destroy ran during
            // the call, this decrement is the last one and it frees the native object.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Nested class rather than a closure, so the cleaner action holds no
    // reference to the object it cleans up after.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // A failure while freeing goes through the null error handler rather than an
            // MlsException handler.
            val _status = UniffiRustCallStatus()
            UniffiLib.uniffi_mizpah_mls_fn_free_mlsclient(handle, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            // A placeholder object has no native counterpart to clone.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val _status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_mizpah_mls_fn_clone_mlsclient(handle, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return clonedHandle
    }

    /**
     * Add members to a group from their key packages. Returns the resulting Commit.
     */
    // Throws MlsException; not declared for Java, whose Function1.invoke (MlsMemberChangeFunction) calls it.
    override fun addMembers(groupId: ByteArray, keyPackages: List<ByteArray>): Commit {
            // The lift runs outside callWithHandle, so the Commit is built after the counter has
            // already dropped. A native error is turned into MlsException by
            // MlsException.ErrorHandler before any lifting happens.
            return FfiConverterTypeCommit.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_add_members(
        it,
        FfiConverterByteArray.lower(groupId),
        FfiConverterSequenceByteArray.lower(keyPackages),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Discard a pending commit without merging it.
     */
    @Throws(MlsException::class)override fun clearPendingCommit(groupId: ByteArray) =
        callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_clear_pending_commit(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
}
    
    /**
     * Commit pending proposals. Returns the resulting Commit.
     */
    @Throws(MlsException::class)override fun commitPendingProposals(groupId: ByteArray): Commit {
            // Same call-and-lift path as addMembers, with groupId as the only argument.
            return FfiConverterTypeCommit.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_commit_pending_proposals(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    // Returns Unit, and the native status is the only signal of success. A failure is raised as
    // MlsException.
    @Throws(MlsException::class)override fun createGroup(groupId: ByteArray) =
        callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_create_group(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
}
    
    /**
     * Delete a MLS group.
     */
    @Throws(MlsException::class)override fun deleteGroup(groupId: ByteArray) =
        callWithHandle {
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_delete_group(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
}
    
    /**
     * Encrypt an application message for the MLS group.
     */
    @Throws(MlsException::class)override fun encrypt(groupId: ByteArray, plaintext: ByteArray): ByteArray {
            // Both byte arrays are lowered before the call, and the returned ciphertext buffer is
            // lifted back into a ByteArray.
            return FfiConverterByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_encrypt(
        it,
        FfiConverterByteArray.lower(groupId),
        FfiConverterByteArray.lower(plaintext),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    // There is no @Throws here, yet MlsException.ErrorHandler still turns a failed status into
    // MlsException. The raw result is lifted into an unsigned ULong.
    override fun epoch(groupId: ByteArray): kotlin.ULong {
            return FfiConverterULong.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_epoch(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    override fun groups(): List<ByteArray> {
            return FfiConverterSequenceByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_groups(
        it,
        _status)
    // The null error handler is used here, so a failed status is not mapped to MlsException.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Identity public bytes of this client.
     */
    override fun identity(): ByteArray {
            return FfiConverterByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_identity(
        it,
        _status)
    // Like groups, this takes only the handle and checks status with the null error handler.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Join a group from a Welcome message.
     */
    @Throws(MlsException::class)override fun join(welcome: ByteArray): ByteArray {
            // The returned bytes are lifted as a plain ByteArray.
            return FfiConverterByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_join(
        it,
        FfiConverterByteArray.lower(welcome),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Generate `count` serialized KeyPackages.
     */
    @Throws(MlsException::class)override fun keyPackages(count: kotlin.UInt): List<ByteArray> {
            return FfiConverterSequenceByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    // The unsigned count is lowered through FfiConverterUInt, and the returned sequence is lifted
    // into a List of ByteArray.
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_key_packages(
        it,
        FfiConverterUInt.lower(count),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Request to leave a group.
     */
    @Throws(MlsException::class)override fun leave(groupId: ByteArray): ByteArray {
            return FfiConverterByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_leave(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * List group member identities.
     */
    @Throws(MlsException::class)override fun members(groupId: ByteArray): List<ByteArray> {
            return FfiConverterSequenceByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_members(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Merge a pending commit.
     */
    @Throws(MlsException::class)override fun mergePendingCommit(groupId: ByteArray) =
        callWithHandle {
    // Returns Unit, like clearPendingCommit, which is the other call that works on a pending
    // commit.
    val _status = UniffiRustCallStatus()
    UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_merge_pending_commit(
        it,
        FfiConverterByteArray.lower(groupId),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
}
    
    /**
     * Process an incoming MLS message.
     */
    @Throws(MlsException::class)override fun process(message: ByteArray): Processed {
            return FfiConverterTypeProcessed.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    // The incoming message is the only argument besides the handle, and the result is lifted into
    // a Processed value.
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_process(
        it,
        FfiConverterByteArray.lower(message),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Remove members by their identity bytes.
     */
    // Throws MlsException; not declared for Java, whose Function1.invoke (MlsMemberChangeFunction) calls it.
    override fun removeMembers(groupId: ByteArray, identities: List<ByteArray>): Commit {
            // Same shape as addMembers, except that the list lowered is of identities rather than
            // key packages.
            return FfiConverterTypeCommit.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_remove_members(
        it,
        FfiConverterByteArray.lower(groupId),
        FfiConverterSequenceByteArray.lower(identities),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    /**
     * Serialize the client's MLS state with the given key.
     */
    @Throws(MlsException::class)override fun save(key: ByteArray): ByteArray {
            // The key is lowered together with the handle, and the returned serialized state is
            // the input that load takes back.
            return FfiConverterByteArray.lift(
        callWithHandle {
    val _status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_mizpah_mls_fn_method_mlsclient_save(
        it,
        FfiConverterByteArray.lower(key),
        _status)
    uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
    result
}
    )
    }
    
    companion object {
        /**
         * The status is checked before lifting, so a failed native constructor throws MlsException
         * and never produces a wrapper around a bad handle.
         */
        fun create(identity: ByteArray): MlsClient {
            val _status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_mizpah_mls_fn_constructor_mlsclient_create(
        FfiConverterByteArray.lower(identity),
        _status)
            uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
            return FfiConverterTypeMlsClient.lift(newHandle)
    }
    
        /**
         * Takes the bytes returned by save along with a key, and the result is lifted into a new
         * MlsClient the same way create does it.
         */
        fun load(state: ByteArray, key: ByteArray): MlsClient {
            val _status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_mizpah_mls_fn_constructor_mlsclient_load(
        FfiConverterByteArray.lower(state),
        FfiConverterByteArray.lower(key),
        _status)
            uniffiCheckCallStatus(MlsException.ErrorHandler, _status)
            return FfiConverterTypeMlsClient.lift(newHandle)
    }
    
    }
    

}
