/*
 * Reads and writes the three fields in one fixed order, each through its own converter, so what
 * write produces is exactly what read consumes.
 */
package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

/**
 * The Commit record's fields in order: commit bytes, optional welcome bytes, epoch.
 */
public object FfiConverterTypeCommit : FfiConverterRustBuffer<Commit> {
    override fun read(buf: ByteBuffer): Commit = Commit(
        FfiConverterByteArray.read(buf),
        FfiConverterOptionalByteArray.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * The size is the sum of the three parts. A 3-byte commit with no welcome needs 7 + 1 bytes
     * plus whatever the ULong converter reports for the epoch.
     */
    override fun allocationSize(value: Commit): ULong =
        FfiConverterByteArray.allocationSize(value.`commit`) +
            FfiConverterOptionalByteArray.allocationSize(value.`welcome`) +
            FfiConverterULong.allocationSize(value.`epoch`)

    override fun write(value: Commit, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`commit`, buf)
        FfiConverterOptionalByteArray.write(value.`welcome`, buf)
        FfiConverterULong.write(value.`epoch`, buf)
    }
}
