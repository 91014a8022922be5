/*
 * Turns the buffer's variant number into the matching MlsException subclass, which carries the
 * message that follows. write and allocationSize cover only the 4-byte variant number, so the
 * message is not written.
 */
package expo.modules.mizpahmls.uniffi

import java.nio.ByteBuffer

/**
 * MlsError, a flat error: an i32 variant (1 InvalidInput, 2 Protocol, 3 State, 4 UnknownGroup,
 * 5 WrongEpoch) and its message. Only the variant is written back.
 */
public object FfiConverterTypeMlsError : FfiConverterRustBuffer<MlsException> {
    /**
     * Any variant number outside 1 to 5 throws, because no subclass matches it.
     */
    override fun read(buf: ByteBuffer): MlsException = when (buf.getInt()) {
        1 -> MlsException.InvalidInput(FfiConverterString.read(buf))
        2 -> MlsException.Protocol(FfiConverterString.read(buf))
        3 -> MlsException.State(FfiConverterString.read(buf))
        4 -> MlsException.UnknownGroup(FfiConverterString.read(buf))
        5 -> MlsException.WrongEpoch(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Always 4 bytes whatever the message, which matches the single putInt in write.
     */
    override fun allocationSize(value: MlsException): ULong = 4UL

    /**
     * The when has no else branch, so every MlsException subclass it lists maps to one number.
     */
    override fun write(value: MlsException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is MlsException.InvalidInput -> 1
                is MlsException.Protocol -> 2
                is MlsException.State -> 3
                is MlsException.UnknownGroup -> 4
                is MlsException.WrongEpoch -> 5
            }
        )
    }
}
