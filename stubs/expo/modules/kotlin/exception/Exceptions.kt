/* Stand-in for Expo's expo.modules.kotlin.exception.Exceptions: the coded errors the project throws. */
package expo.modules.kotlin.exception

class Exceptions {
	class ReactContextLost : CodedException("ERR_REACT_CONTEXT_LOST", "The react context has been lost", null)

	class MissingPermissions(vararg permissions: String) :
		CodedException("ERR_MISSING_PERMISSIONS", "Missing permissions: ${permissions.joinToString()}", null)

	class MissingActivity : CodedException("ERR_MISSING_ACTIVITY", "The current activity is no longer available", null)
}
