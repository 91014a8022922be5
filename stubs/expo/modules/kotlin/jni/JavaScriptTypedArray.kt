/*
 * Stand-in for Expo's expo.modules.kotlin.jni.JavaScriptTypedArray (expo-modules-core, shipped as
 * npm sources; a JNI view of a JavaScript typed array): here the array's bytes are held in memory,
 * little-endian as on the devices the app runs on. b() is the array's length, under the shrunk name
 * the app calls.
 */
package expo.modules.kotlin.jni

import java.nio.ByteBuffer
import java.nio.ByteOrder

class JavaScriptTypedArray(bytes: ByteArray, private val bytesPerElement: Int) {
  private val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

  /** The number of elements. */
  fun b(): Int = buffer.capacity() / bytesPerElement

  /** The two bytes at byteOffset. */
  fun read2Byte(byteOffset: Int): Short = buffer.getShort(byteOffset)
}
