/*
 * Binds the mizpah_mls native library's exported C functions to Kotlin through JNA direct mapping,
 * and holds one shared cleaner for objects that wrap native handles. Loading and registration
 * happen once, in the object's initializer, on first access to the object. Client functions take
 * an opaque Long handle, pass data as RustBuffer values, and take a call-status structure that the
 * native side fills in. The rustbuffer functions allocate, grow and free those buffers. The
 * rust_future functions handle asynchronous results through a poll, complete, cancel and free set
 * for each return type.
 */
package expo.modules.mizpahmls.uniffi

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal object UniffiLib {
    // The cleaner used to run finalization code for objects backed by Rust handles.
    internal val CLEANER: UniffiCleaner by lazy {
        // Lazy initialization is synchronized by default, so the cleaner is created only on first
        // access and every caller shares that one instance.
        UniffiCleaner.create()
    }

    /**
     * Runs once, the first time the object is touched, so no external function below can be called
     * before registration has bound it.
     */
    init {
        // Direct mapping binds each external function below to the native symbol of the same name,
        // so the Kotlin name and parameter list must match the library's export. If the library
        // cannot be loaded, the error surfaces here, on first access to the object.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "mizpah_mls"))
    }

    /**
     * Has no body: a call only forces the object's initializer to run, so the library is loaded
     * and registered at a chosen moment rather than at the first real call.
     */
    internal fun ensureInitialized() {}

    /**
     * Like most functions here, this one takes a UniffiRustCallStatus. JNA passes that structure
     * by reference because it is not the ByValue subtype, so the native side can write code and
     * error_buf into the caller's own instance.
     */
    external fun uniffi_mizpah_mls_fn_clone_mlsclient(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long
    /**
     * Constructors return the client as a Long handle rather than a structure, and identity goes
     * across as a RustBuffer passed by value.
     */
    external fun uniffi_mizpah_mls_fn_constructor_mlsclient_create(`identity`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Long
    /**
     * Builds a client from two RustBuffers, state and key, and returns its handle. Save below also
     * takes a key and returns a RustBuffer.
     */
    external fun uniffi_mizpah_mls_fn_constructor_mlsclient_load(`state`: RustBuffer.ByValue,`key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Long
    /**
     * Returns nothing, so the status is the only channel through which a failure comes back.
     */
    external fun uniffi_mizpah_mls_fn_free_mlsclient(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    /**
     * Method functions take the client handle as ptr first, then their arguments. Group ids, key
     * packages and identities all travel as RustBuffer.ByValue.
     */
    external fun uniffi_mizpah_mls_fn_method_mlsclient_add_members(`ptr`: Long,`groupId`: RustBuffer.ByValue,`keyPackages`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Methods that return Unit, like this one, report failure only through the call status.
     */
    external fun uniffi_mizpah_mls_fn_method_mlsclient_clear_pending_commit(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    external fun uniffi_mizpah_mls_fn_method_mlsclient_commit_pending_proposals(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_create_group(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    external fun uniffi_mizpah_mls_fn_method_mlsclient_delete_group(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    external fun uniffi_mizpah_mls_fn_method_mlsclient_encrypt(`ptr`: Long,`groupId`: RustBuffer.ByValue,`plaintext`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * The epoch comes back as a raw Long. If its native type is unsigned 64-bit, values above
     * Long.MAX_VALUE read as negative, as the note above the future functions explains.
     */
    external fun uniffi_mizpah_mls_fn_method_mlsclient_epoch(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Long
    external fun uniffi_mizpah_mls_fn_method_mlsclient_groups(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_identity(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_join(`ptr`: Long,`welcome`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Count is a 32-bit Int, the only argument besides ptr that is a number rather than a buffer.
     */
    external fun uniffi_mizpah_mls_fn_method_mlsclient_key_packages(`ptr`: Long,`count`: Int,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_leave(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_members(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_merge_pending_commit(`ptr`: Long,`groupId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    external fun uniffi_mizpah_mls_fn_method_mlsclient_process(`ptr`: Long,`message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_remove_members(`ptr`: Long,`groupId`: RustBuffer.ByValue,`identities`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun uniffi_mizpah_mls_fn_method_mlsclient_save(`ptr`: Long,`key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Alloc, from_bytes and reserve return a RustBuffer by value, and free takes one by value, so
     * the structure's fields are copied across the boundary on each call.
     */
    external fun ffi_mizpah_mls_rustbuffer_alloc(`size`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun ffi_mizpah_mls_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun ffi_mizpah_mls_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus
    ): Unit
    /**
     * Because buf goes by value, the native side cannot update the caller's structure. Any new
     * capacity or data pointer is visible only in the returned buffer.
     */
    external fun ffi_mizpah_mls_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Each return type has its own poll, cancel, free and complete functions, and all four of a
     * set must be used with one handle. Unsigned Rust types arrive in same-width signed Kotlin
     * types: u8 in a Byte, u16 in a Short, u32 in an Int and u64 in a Long, so values above the
     * signed type's MAX_VALUE read as negative unless converted.
     */
    external fun ffi_mizpah_mls_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    /**
     * Cancel and free take no call status, so neither can report a failure back to Kotlin.
     */
    external fun ffi_mizpah_mls_rust_future_cancel_u8(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_u8(`handle`: Long
    ): Unit
    /**
     * Complete fills the status and returns the set's value type, a Byte for u8. A u8 of 200 reads
     * as -56 unless converted, for example with toUByte().
     */
    external fun ffi_mizpah_mls_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Byte
    external fun ffi_mizpah_mls_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_i8(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_i8(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Byte
    external fun ffi_mizpah_mls_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_u16(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_u16(`handle`: Long
    ): Unit
    /**
     * A u16 comes back in a Short, so 40000 reads as -25536 (40000 - 65536) unless converted.
     */
    external fun ffi_mizpah_mls_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Short
    external fun ffi_mizpah_mls_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_i16(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_i16(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Short
    external fun ffi_mizpah_mls_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_u32(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_u32(`handle`: Long
    ): Unit
    /**
     * A u32 arrives in an Int, so 3000000000 reads as -1294967296 (3000000000 - 4294967296).
     */
    external fun ffi_mizpah_mls_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Int
    external fun ffi_mizpah_mls_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_i32(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_i32(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Int
    external fun ffi_mizpah_mls_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_u64(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_u64(`handle`: Long
    ): Unit
    /**
     * A u64 arrives in a Long the same way, so values from 2^63 up need toULong() to read
     * correctly.
     */
    external fun ffi_mizpah_mls_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Long
    external fun ffi_mizpah_mls_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_i64(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_i64(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Long
    external fun ffi_mizpah_mls_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_f32(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_f32(`handle`: Long
    ): Unit
    /**
     * Float and Double carry f32 and f64 directly and need no sign conversion.
     */
    external fun ffi_mizpah_mls_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Float
    external fun ffi_mizpah_mls_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_f64(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_f64(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Double
    /**
     * Poll takes a nullable continuation callback plus a Long callbackData. The callback interface
     * receives a Long data value and a Byte poll result.
     */
    external fun ffi_mizpah_mls_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_rust_buffer(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_rust_buffer(`handle`: Long
    ): Unit
    /**
     * For this set, complete returns a RustBuffer by value, the same form the synchronous methods
     * above return.
     */
    external fun ffi_mizpah_mls_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    external fun ffi_mizpah_mls_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback?,`callbackData`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_cancel_void(`handle`: Long
    ): Unit
    external fun ffi_mizpah_mls_rust_future_free_void(`handle`: Long
    ): Unit
    /**
     * With no value to return, complete_void reports its outcome only through the status it fills.
     */
    external fun ffi_mizpah_mls_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Unit
    
}
