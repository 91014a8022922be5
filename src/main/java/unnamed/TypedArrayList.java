/*
 * Read-only list view over a JavaScriptTypedArray whose elements are two-byte values: element i is
 * read at byte offset 2i, size() returns array.b(), and iteration goes through IndexedIterator.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

public final class TypedArrayList implements TypedArrayWrapper, SizedCollection, TwoByteArray {
  public final JavaScriptTypedArray array;

  public TypedArrayList(JavaScriptTypedArray javaScriptTypedArray) {
    javaScriptTypedArray.getClass();
    this.array = javaScriptTypedArray;
  }

  @Override
  public final JavaScriptTypedArray getArray() {
    return this.array;
  }

  @Override
  public final int size() {
    return this.array.b();
  }

  @Override
  public final Object get(int i) {
    // Checking bounds here keeps reads from going past the element count; for example, with size
    // 4, index 4 throws.
    if (i < 0 || i >= size()) {
      throw new IndexOutOfBoundsException();
    }
    // Index 3 reads the two bytes at offset 6.
    return this.array.read2Byte(i * 2);
  }

  @Override
  public final Iterator iterator() {
    return new IndexedIterator(this);
  }
}
