/*
 * A JNA struct that pairs a byte length with a data pointer; FieldOrder fixes the memory layout.
 */
package expo.modules.mizpahmls.uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    internal class ByValue : ForeignBytes(), Structure.ByValue
}
