package expo.modules.mizpahmls.uniffi

/**
 * JNA callback that receives a handle to release.
 */
internal interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    /**
     * Receives the handle to release and returns nothing to native code.
     */
    fun callback(`handle`: Long)
}
