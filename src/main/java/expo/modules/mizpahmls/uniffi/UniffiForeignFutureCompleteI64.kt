/*
 * Declares a JNA callback taking callback data and an I64 result struct.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultI64.UniffiByValue,)
}
