/*
 * The results that async foreign callbacks complete with (UniffiForeignFutureComplete*): a return
 * value and a call status, in native layout. This API has no async callbacks, so none is made.
 */
package expo.modules.mizpahmls.uniffi

import com.sun.jna.Structure

/**
 * FieldOrder fixes JNA's native layout as returnValue and then callStatus, and JNA needs it to
 * name every field. A Kotlin Double maps to a native double.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField internal var `returnValue`: Double = 0.0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Implementing Structure.ByValue makes JNA pass and return the struct by value rather than
     * through a pointer.
     */
    internal class UniffiByValue : UniffiForeignFutureResultF64(), Structure.ByValue
}

/**
 * The Byte holds a signed 8-bit value.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI8(
    @JvmField internal var `returnValue`: Byte = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultI8(), Structure.ByValue
}

/**
 * The Short holds a signed 16-bit value.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI16(
    @JvmField internal var `returnValue`: Short = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultI16(), Structure.ByValue
}

/**
 * The Int holds a signed 32-bit value.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI32(
    @JvmField internal var `returnValue`: Int = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultI32(), Structure.ByValue
}

/**
 * The Long holds a signed 64-bit value.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI64(
    @JvmField internal var `returnValue`: Long = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultI64(), Structure.ByValue
}

/**
 * The unsigned 8-bit value uses a signed Byte because the JVM has no unsigned byte, so values from
 * 128 to 255 read as negative; for example, 200 reads as -56.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU8(
    @JvmField internal var `returnValue`: Byte = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultU8(), Structure.ByValue
}

/**
 * The unsigned 16-bit value sits in a signed Short, so 40000 reads as -25536.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU16(
    @JvmField internal var `returnValue`: Short = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultU16(), Structure.ByValue
}

/**
 * The unsigned 32-bit value sits in a signed Int, so 3000000000 reads as -1294967296.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU32(
    @JvmField internal var `returnValue`: Int = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultU32(), Structure.ByValue
}

/**
 * The unsigned 64-bit value sits in a signed Long, so values from 2^63 upward read as negative.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU64(
    @JvmField internal var `returnValue`: Long = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultU64(), Structure.ByValue
}

/**
 * The RustBuffer is embedded by value, so its fields sit inline inside this struct rather than
 * behind a pointer.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultRustBuffer(
    @JvmField internal var `returnValue`: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultRustBuffer(), Structure.ByValue
}

/**
 * A void result has no return value, so callStatus is the only field in the layout.
 */
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureResultVoid(
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue : UniffiForeignFutureResultVoid(), Structure.ByValue
}
