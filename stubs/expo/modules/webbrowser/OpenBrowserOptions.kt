/* Stand-in for expo-web-browser's expo.modules.webbrowser.OpenBrowserOptions (npm sources): the options of openBrowserAsync. */
package expo.modules.webbrowser

import expo.modules.kotlin.records.Field

class OpenBrowserOptions {
	@Field var toolbarColor: Int? = null
	@Field var secondaryToolbarColor: Int? = null
	@Field var showTitle: Boolean = false
	@Field var enableDefaultShareMenuItem: Boolean = false
	@Field var enableBarCollapsing: Boolean = false
	@Field var browserPackage: String? = null
	@Field var shouldCreateTask: Boolean = true
	@Field var useProxyActivity: Boolean = true
	@Field var showInRecents: Boolean = false
}
