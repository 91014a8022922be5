package unnamed

import expo.modules.kotlin.exception.Exceptions

/** The error a module throws when the app's context is gone. */
object ContextErrors {
	@JvmStatic
	fun throwMissingContext(): Nothing = throw Exceptions.ReactContextLost()
}
