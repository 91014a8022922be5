/*
 * Native.register binds each external function by name, and only then can the init block call the
 * version and checksum functions. Any mismatch throws during object initialization, so a stale
 * library fails at load rather than misreading arguments later. ensureInitialized has an empty
 * body; calling it only forces this object, and thus the init block, to run.
 */
package expo.modules.mizpahmls.uniffi

import com.sun.jna.Native

// Binds the native checksum functions and verifies the loaded library against these bindings.
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "mizpah_mls"))
        // The contract version is compared before the per-method checksums, so an incompatible
        // calling convention is reported first.
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }
    /**
     * Each of these returns a native-computed value, and only uniffiCheckApiChecksums compares
     * them.
     */
    external fun ffi_mizpah_mls_uniffi_contract_version(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_add_members(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_clear_pending_commit(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_commit_pending_proposals(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_create_group(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_delete_group(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_encrypt(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_epoch(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_groups(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_identity(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_join(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_key_packages(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_leave(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_members(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_merge_pending_commit(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_process(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_remove_members(
    ): Int
    external fun uniffi_mizpah_mls_checksum_method_mlsclient_save(
    ): Int
    external fun uniffi_mizpah_mls_checksum_constructor_mlsclient_create(
    ): Int
    external fun uniffi_mizpah_mls_checksum_constructor_mlsclient_load(
    ): Int

    internal fun ensureInitialized() {}
}
