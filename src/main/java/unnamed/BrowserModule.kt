/*
 * Registers five async functions under the name ExpoWebBrowser. Each call builds a
 * BrowserModuleFunction with a numeric kind from 0 to 4 and passes it the JavaScript arguments as
 * an array. The helper and the Custom Tabs connection are created lazily and cached.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.webbrowser.OpenBrowserOptions

/** The web browser module (ExpoWebBrowser); BrowserModuleFunction holds its function bodies by kind. */
class BrowserModule : Module() {
	private var helper: BrowserHelper? = null
	private var connection: TabsConnection? = null

	/**
	 * Created on first use, then reused for every later call.
	 */
	fun browserHelper(): BrowserHelper = helper ?: BrowserHelper(appContext).also { helper = it }

	/**
	 * Throws ReactContextLost when no React context is available; nothing is cached then, so a
	 * later call tries again.
	 */
	fun connection(): TabsConnection =
		connection ?: TabsConnection(appContext.reactContext ?: throw Exceptions.ReactContextLost()).also { connection = it }

	override fun definition() = ModuleDefinition {
		Name("ExpoWebBrowser")

		AsyncFunction("getCustomTabsSupportingBrowsersAsync") { BrowserModuleFunction(this@BrowserModule, 0).invoke(arrayOf<Any?>()) }

		AsyncFunction("openBrowserAsync") { url: String, options: OpenBrowserOptions ->
			BrowserModuleFunction(this@BrowserModule, 1).invoke(arrayOf<Any?>(url, options))
		}

		AsyncFunction("warmUpAsync") { browserPackage: String? -> BrowserModuleFunction(this@BrowserModule, 2).invoke(arrayOf<Any?>(browserPackage)) }

		AsyncFunction("coolDownAsync") { browserPackage: String? -> BrowserModuleFunction(this@BrowserModule, 3).invoke(arrayOf<Any?>(browserPackage)) }

		AsyncFunction("mayInitWithUrlAsync") { url: String, browserPackage: String? ->
			BrowserModuleFunction(this@BrowserModule, 4).invoke(arrayOf<Any?>(url, browserPackage))
		}
	}

	companion object {
		/** The given package, or when none is given, the preferred browser's. */
		@JvmStatic
		fun resolveServicePackage(module: BrowserModule, packageName: String?): String {
			// An empty string counts as no package. Otherwise it lists every Custom Tabs browser
			// and asks the helper for the preferred one. When none has a Custom Tabs service it
			// throws ERR_NO_PREFERRED_PACKAGE_FOUND.
			if (!packageName.isNullOrEmpty()) return packageName
			val helper = module.browserHelper()
			return helper.getPreferredBrowserPackage(helper.browserPackages)
				?: throw CodedException("ERR_NO_PREFERRED_PACKAGE_FOUND", "No browser package was given and no browser supports Custom Tabs", null)
		}
	}
}
