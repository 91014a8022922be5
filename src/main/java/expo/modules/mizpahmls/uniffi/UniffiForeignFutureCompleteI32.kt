/*
 * Declares a JNA callback taking callback data and an I32 result struct.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultI32.UniffiByValue,)
}
