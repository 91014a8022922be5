package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

/**
 * An optional byte array as an i8 flag, then the bytes when the flag is 1.
 */
public object FfiConverterOptionalByteArray : FfiConverterRustBuffer<ByteArray?> {
    override fun read(buf: ByteBuffer): ByteArray? =
        if (buf.get().toInt() == 0) null else FfiConverterByteArray.read(buf)

    override fun allocationSize(value: ByteArray?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterByteArray.allocationSize(value)

    override fun write(value: ByteArray?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterByteArray.write(value, buf)
        }
    }
}
