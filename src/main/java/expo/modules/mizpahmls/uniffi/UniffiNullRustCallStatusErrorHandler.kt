/*
 * Frees the error buffer it receives and returns a fixed InternalException, never reading the
 * buffer's contents.
 */
package expo.modules.mizpahmls.uniffi

internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
