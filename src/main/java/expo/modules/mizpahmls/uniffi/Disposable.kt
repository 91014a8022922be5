package expo.modules.mizpahmls.uniffi

/**
 * An object that holds a native resource until destroy() gives it back.
 */
interface Disposable {
    fun destroy()
}
