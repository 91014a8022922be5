/*
 * Stand-in for Expo's expo.modules.kotlin.exception.CodedException: an error with the code that
 * JavaScript receives.
 */
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)
