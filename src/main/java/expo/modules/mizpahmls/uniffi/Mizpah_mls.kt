/*
 * Holds the shared plumbing for native calls. Calls into Rust go through uniffiRustCall or
 * uniffiRustCallWithError, which hand a fresh status to the callback and then let
 * uniffiCheckCallStatus turn any non-success code into an exception. Calls from Rust into Kotlin
 * go the other way, through the uniffiTraitInterfaceCall helpers, which catch exceptions and write
 * a code and an error buffer into the status instead of throwing. uniffiEnsureInitialized should
 * run before other native use, so that both library objects load and pass their checks.
 */
package expo.modules.mizpahmls.uniffi

/**
 * These are the values stored in UniffiRustCallStatus.code; success means the return value can be
 * used.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()

/**
 * An error means error_buf holds a serialized error that the call's error handler lifts.
 */
internal const val UNIFFI_CALL_ERROR = 1.toByte()

/**
 * uniffiTraitInterfaceCall reports any caught exception with this code, passing the stack trace as
 * the error buffer.
 */
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

// Handle map numbering: first handle and step between handles.
private const val UNIFFI_HANDLEMAP_INITIAL = 1.toLong()
private const val UNIFFI_HANDLEMAP_DELTA = 2.toLong()

// The native library name can be overridden through a system property.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For example, -Duniffi.component.mizpah_mls.libraryOverride=foo makes JNA load foo instead;
    // componentName selects only the property key, and the fallback name is fixed.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    return libOverride ?: "mizpah_mls"
}

// Prefers java.lang.ref.Cleaner and falls back to the JNA-based cleaner where it is missing.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only whether the lookup throws matters; the class object is discarded.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

internal fun <E: Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // Success, error and panic are tested in that order; any other code becomes an
    // InternalException.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in the error buffer
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

private inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    // The callback must pass status to the native function so it gets filled in; the value is
    // returned only after the check passes.
    val returnValue = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return returnValue
}

private inline fun <U, reified E: Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    var status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Contract version these bindings were generated for
    val bindings_contract_version = 30
    // Contract version reported by the loaded library
    val scaffolding_contract_version = lib.ffi_mizpah_mls_uniffi_contract_version()
    // Throwing here happens inside IntegrityCheckingUniffiLib's init block, so that object fails
    // to initialize.
    if (bindings_contract_version != scaffolding_contract_version) {
        error("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Each native result is masked to its low 16 bits before comparison; the first mismatch throws
    // and skips the remaining checks.
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_add_members() and 0xffff) != 20677) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_clear_pending_commit() and 0xffff) != 13586) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_commit_pending_proposals() and 0xffff) != 13500) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_create_group() and 0xffff) != 29961) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_delete_group() and 0xffff) != 46112) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_encrypt() and 0xffff) != 31490) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_epoch() and 0xffff) != 61151) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_groups() and 0xffff) != 62235) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_identity() and 0xffff) != 43793) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_join() and 0xffff) != 48965) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_key_packages() and 0xffff) != 41384) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_leave() and 0xffff) != 57393) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_members() and 0xffff) != 4585) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_merge_pending_commit() and 0xffff) != 34581) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_process() and 0xffff) != 20200) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_remove_members() and 0xffff) != 29816) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_method_mlsclient_save() and 0xffff) != 41906) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_constructor_mlsclient_create() and 0xffff) != 42554) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if ((lib.uniffi_mizpah_mls_checksum_constructor_mlsclient_load() and 0xffff) != 25823) {
        error("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

fun uniffiEnsureInitialized() {
    // The integrity object is initialized first, so a mismatched library is rejected before
    // UniffiLib is touched.
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}

// Runs a foreign call for Rust; any exception is reported back as an unexpected error with its stack trace.
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn runs inside the try, so a failure while writing the result is reported the
        // same way as a failure in the call itself.
        writeReturn(makeCall())
    } catch (e: Exception) {
        // If building the stack trace throws, an empty message is sent rather than letting the
        // failure escape into native code.
        val err = try {
            e.stackTraceToString()
        } catch (_: Throwable) {
            ""
        }
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(err)
    }
}

// Like uniffiTraitInterfaceCall, but exceptions of type E are lowered and reported as errors.
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            // Exceptions of other types propagate unchanged, and the status is left untouched.
            throw e
        }
    }
}

/**
 * The block's result or exception is kept; exceptions from destroy are discarded, so they never
 * replace it, and a null receiver skips cleanup.
 */
public inline fun <T: Disposable?, R> T.use(block: (T) -> R): R {
    return try {
        block(this)
    } finally {
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (_: Throwable) {
            // swallow
        }
    }
}
