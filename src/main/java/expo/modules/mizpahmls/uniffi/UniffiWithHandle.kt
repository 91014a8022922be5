/*
 * Declares an empty singleton object, with no members and no behavior of its own.
 */
package expo.modules.mizpahmls.uniffi

object UniffiWithHandle
