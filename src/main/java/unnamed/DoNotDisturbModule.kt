/*
 * Exposes four asynchronous functions to JavaScript under the module name DoNotDisturb. Each call
 * builds a new DoNotDisturbToggle from this module and an action number from 0 to 3, then invokes
 * it.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.service.notification.Condition
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** The app's Do Not Disturb module; DoNotDisturbToggle holds its function bodies by action. */
class DoNotDisturbModule : Module() {
	/**
	 * Computed on every access rather than cached, so this getter and every getter built on it
	 * throw ReactContextLost once the React context is gone.
	 */
	val context: Context
		get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

	val notificationManager: NotificationManager
		get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

	val preferences: SharedPreferences
		get() = context.getSharedPreferences("DoNotDisturb", Context.MODE_PRIVATE)

	/** The id of the app's zen rule condition: condition://<package>/dnd. */
	val ruleUri: Uri
		get() = Uri.Builder().scheme(Condition.SCHEME).authority(context.packageName).appendPath("dnd").build()

	override fun definition() = ModuleDefinition {
		Name("DoNotDisturb")

		// setEnabled is the only function that passes its argument, boxed in a one-element array;
		// the other three pass null.
		AsyncFunction("setEnabled") { enabled: Boolean -> DoNotDisturbToggle(this@DoNotDisturbModule, 0).invoke(arrayOf<Any?>(enabled)) }

		AsyncFunction("hasPolicyAccess") { DoNotDisturbToggle(this@DoNotDisturbModule, 1).invoke(null) }

		AsyncFunction("openPolicyAccessSettings") { DoNotDisturbToggle(this@DoNotDisturbModule, 2).invoke(null) }

		AsyncFunction("isEnabled") { DoNotDisturbToggle(this@DoNotDisturbModule, 3).invoke(null) }
	}
}
