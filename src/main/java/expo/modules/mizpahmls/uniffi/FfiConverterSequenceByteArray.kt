package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

/**
 * A list of byte arrays as an i32 count followed by each item.
 */
public object FfiConverterSequenceByteArray : FfiConverterRustBuffer<List<ByteArray>> {
    override fun read(buf: ByteBuffer): List<ByteArray> = List(buf.getInt()) { FfiConverterByteArray.read(buf) }

    override fun allocationSize(value: List<ByteArray>): ULong =
        4UL + value.map { FfiConverterByteArray.allocationSize(it) }.sum()

    override fun write(value: List<ByteArray>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterByteArray.write(it, buf) }
    }
}
