/*
 * Stand-in for fbjni's com.facebook.jni.HybridData (a native library's Java side): the handle of
 * the native half of a hybrid object. No native part exists on the JVM, so it holds nothing.
 */
package com.facebook.jni;

public class HybridData {
}
