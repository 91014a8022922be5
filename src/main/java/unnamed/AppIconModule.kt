package unnamed

import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Switches the app's launcher icon: the manifest's MainActivity<name> aliases each carry one icon,
 * and ContinuationTask's 7 enables the chosen one ("Default" or null: MainActivityDefault).
 */
class AppIconModule : ModuleBase() {
	override fun definition() = ModuleDefinition {
		Name("ExpoAppIcon")

		AsyncFunction("setAppIcon") { name: String? -> run(ContinuationTask(this@AppIconModule, name, null, 7)) }
	}
}
