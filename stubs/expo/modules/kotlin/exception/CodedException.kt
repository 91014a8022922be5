/*
 * Stand-in for Expo's expo.modules.kotlin.exception.CodedException: an error with the code that
 * JavaScript receives.
 */
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause) {
	/** An error without a code of its own. */
	constructor(message: String?, cause: Throwable?) : this("ERR_UNKNOWN", message, cause)
}
