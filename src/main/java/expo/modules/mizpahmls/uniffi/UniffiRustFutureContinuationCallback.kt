package expo.modules.mizpahmls.uniffi

import com.sun.jna.Callback

// Continuation callback passed to the Rust future poll functions.
internal interface UniffiRustFutureContinuationCallback: Callback {
    /**
     * data carries the callbackData given to the poll call, so one callback can serve several
     * futures.
     */
    fun callback(data: Long,pollResult: Byte,)
}
