/*
 * Stand-in for Expo's expo.modules.kotlin.modules.Module (expo-modules-core, shipped as npm
 * sources): a module built by the host, with its AppContext, that describes itself in definition().
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
	private var host: AppContext? = null

	open val appContext: AppContext
		get() = requireNotNull(host) { "The module isn't registered with a host" }

	internal fun attach(appContext: AppContext) {
		host = appContext
	}

	abstract fun definition(): ModuleDefinitionData

	/** Hands an event to the host's listener (JavaScript's emitter). */
	fun sendEvent(name: String, body: Map<String, Any?>? = null) {
		appContext.eventListener?.invoke(name, body)
	}
}
