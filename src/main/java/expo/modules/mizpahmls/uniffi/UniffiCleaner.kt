package expo.modules.mizpahmls.uniffi

/**
 * Minimal cleaner interface used by generated objects to release native handles.
 */
internal interface UniffiCleaner {
    /**
     * Ties cleanUpTask to value. The returned Cleanable can run it explicitly through clean.
     */
    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    interface Cleanable {
        fun clean()
    }

    companion object
}
