/*
 * Defines the module named ExpoContacts with one async function. It checks read permission first,
 * then runs the ContinuationTask of kind 4, which completes the promise, and returns what awaiting
 * that promise yields.
 */
package unnamed

import android.content.ContentResolver
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.ModuleDefinition

/** The contacts module's older API (expo-contacts): hasContactsAsync, whose body is ContinuationTask's 4. */
class ContactsAccess : ModuleBase() {
	fun contentResolver(): ContentResolver = (appContext.contextHolder.get() ?: throw Exceptions.ReactContextLost()).contentResolver

	override fun definition() = ModuleDefinition {
		Name("ExpoContacts")

		AsyncFunction("hasContactsAsync") {
			AppContextService(appContext).ensureReadPermission()
			val promise = AwaitedPromise()
			run(ContinuationTask(this@ContactsAccess, promise, null, 4))
			promise.await()
		}
	}
}
