/*
 * Declares a JNA callback taking callback data and an F64 result struct.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultF64.UniffiByValue,)
}
