package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

/**
 * An MlsClient crosses as its handle: lifting wraps a handle the caller owns, lowering hands out a
 * clone of it.
 */
public object FfiConverterTypeMlsClient : FfiConverter<MlsClient, Long> {
    override fun lower(value: MlsClient): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): MlsClient = MlsClient(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): MlsClient = lift(buf.getLong())

    override fun allocationSize(value: MlsClient) = 8UL

    override fun write(value: MlsClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
