/*
 * Declares a stateless singleton object that carries no data or behaviour.
 */
package expo.modules.mizpahmls.uniffi

object NoHandle
