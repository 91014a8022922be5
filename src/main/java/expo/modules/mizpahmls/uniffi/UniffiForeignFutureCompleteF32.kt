/*
 * Declares a JNA callback taking callback data and an F32 result struct.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultF32.UniffiByValue,)
}
