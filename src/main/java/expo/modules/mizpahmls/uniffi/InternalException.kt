package expo.modules.mizpahmls.uniffi

// Thrown when a Rust call panics or reports an unknown status.
public class InternalException(message: String): Exception(message)
