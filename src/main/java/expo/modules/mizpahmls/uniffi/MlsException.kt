package expo.modules.mizpahmls.uniffi

/**
 * Errors surfaced to the host language through UniFFI.
 */
sealed class MlsException(message:String): Exception(message) {
    // Each variant is a nested class
    // Flat enums carries a string error message, so no special implementation is necessary.
    class InvalidInput(message:String) : MlsException(message)
    
    class Protocol(message:String) : MlsException(message)
    
    class State(message:String) : MlsException(message)
    
    class UnknownGroup(message:String) : MlsException(message)
    
    class WrongEpoch(message:String) : MlsException(message)
    

    /**
     * Turns the error buffer of a failed Rust call into the matching MlsException variant. The
     * decoding lives in FfiConverterTypeMlsError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MlsException> {
        override fun lift(error_buf: RustBuffer.ByValue): MlsException = FfiConverterTypeMlsError.lift(error_buf)
    }
}
