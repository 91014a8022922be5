/*
 * Mirrors a native buffer struct through JNA, with the fields in capacity, len, data order to
 * match the native layout. alloc and free call into the native library and check the returned call
 * status. create wraps an existing pointer without allocating anything. asByteBuffer exposes the
 * first len bytes as a big-endian view.
 */
package expo.modules.mizpahmls.uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Buffer structure that carries data between Kotlin and Rust.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0

    @JvmField
    var len: Long = 0

    @JvmField
    var data: Pointer? = null

    /**
     * ByValue passes the struct by copy across the native boundary, while ByReference passes a
     * pointer to it.
     */
    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Returns null when data is null, and the view covers len bytes, not capacity.
     */
    fun asByteBuffer(): ByteBuffer? =
            this.data?.getByteBuffer(0, this.len)?.also {
                // Big-endian order is set on the view so multi-byte reads from it use that order.
                it.order(ByteOrder.BIG_ENDIAN)
            }

    companion object {
        internal fun alloc(size: ULong = 0UL): ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.ffi_mizpah_mls_rustbuffer_alloc(size.toLong(), status)
            // The status is checked before the pointer, so an error reported by the native call
            // surfaces first.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // A null pointer is rejected unconditionally, even for the default size of 0.
            if (buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        /**
         * Only wraps the given pointer; a ULong above Long.MAX_VALUE becomes negative through
         * toLong.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): ByValue =
                ByValue().apply {
                    this.capacity = capacity.toLong()
                    this.len = len.toLong()
                    this.data = data
                }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_mizpah_mls_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Copies all three fields, so both structs then point at the same native data.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }
}
