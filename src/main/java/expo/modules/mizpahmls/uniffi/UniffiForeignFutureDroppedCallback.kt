/*
 * Declares a JNA callback that is invoked with a single Long handle.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiForeignFutureDroppedCallback : com.sun.jna.Callback {
    fun callback(`handle`: Long)
}
