/*
 * Declares a JNA callback taking callback data and an I16 result struct.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureCompleteI16 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultI16.UniffiByValue,)
}
