/*
 * Declares a JNA callback that takes a Long handle and returns a Long.
 */
package expo.modules.mizpahmls.uniffi

internal interface UniffiCallbackInterfaceClone : com.sun.jna.Callback {
    fun callback(`handle`: Long): Long
}
