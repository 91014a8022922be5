/*
 * Serializes the Processed result type to and from a byte buffer shared with the native side. Each
 * value is a 4-byte variant tag followed by that variant's fields in declaration order. read
 * switches on the tag and rebuilds the variant by reading each field through the byte-array and
 * unsigned-long converters. write emits the same tag and fields in the same order. allocationSize
 * adds 4 bytes for the tag to each field's size, so a caller can size the buffer before write. All
 * three methods must agree on tags 1 to 5 and on field order, or read would misparse bytes written
 * by the other side.
 */
package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeProcessed: FfiConverterRustBuffer<Processed> {
    override fun read(buf: ByteBuffer): Processed {
        // An unknown tag ends the read with an IllegalStateException, since the remaining bytes
        // could not be parsed.
        return when(buf.getInt()) {
            1 -> Processed.Application(
                FfiConverterByteArray.read(buf),
                FfiConverterByteArray.read(buf),
                FfiConverterByteArray.read(buf),
            )
            2 -> Processed.Commit(
                FfiConverterByteArray.read(buf),
                FfiConverterULong.read(buf),
            )
            3 -> Processed.Removed(
                FfiConverterByteArray.read(buf),
            )
            4 -> Processed.Proposal(
                FfiConverterByteArray.read(buf),
            )
            // Ignored has no fields, so only the tag is consumed.
            5 -> Processed.Ignored
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a Commit needs 4 for the tag, plus the groupId's encoded size, plus 8 for the
     * epoch.
     */
    override fun allocationSize(value: Processed): ULong {
        return when(value) {
            is Processed.Application -> {
                (
                    4UL
                    + FfiConverterByteArray.allocationSize(value.`groupId`)
                    + FfiConverterByteArray.allocationSize(value.`sender`)
                    + FfiConverterByteArray.allocationSize(value.`plaintext`)
                )
            }
            is Processed.Commit -> {
                (
                    4UL
                    + FfiConverterByteArray.allocationSize(value.`groupId`)
                    + FfiConverterULong.allocationSize(value.`epoch`)
                )
            }
            is Processed.Removed -> {
                (
                    4UL
                    + FfiConverterByteArray.allocationSize(value.`groupId`)
                )
            }
            is Processed.Proposal -> {
                (
                    4UL
                    + FfiConverterByteArray.allocationSize(value.`groupId`)
                )
            }
            is Processed.Ignored -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    override fun write(value: Processed, buf: ByteBuffer) {
        when(value) {
            is Processed.Application -> {
                buf.putInt(1)
                FfiConverterByteArray.write(value.`groupId`, buf)
                FfiConverterByteArray.write(value.`sender`, buf)
                FfiConverterByteArray.write(value.`plaintext`, buf)
                Unit
            }
            is Processed.Commit -> {
                buf.putInt(2)
                FfiConverterByteArray.write(value.`groupId`, buf)
                FfiConverterULong.write(value.`epoch`, buf)
                Unit
            }
            is Processed.Removed -> {
                buf.putInt(3)
                FfiConverterByteArray.write(value.`groupId`, buf)
                Unit
            }
            is Processed.Proposal -> {
                buf.putInt(4)
                FfiConverterByteArray.write(value.`groupId`, buf)
                Unit
            }
            is Processed.Ignored -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
