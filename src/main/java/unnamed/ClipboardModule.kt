/*
 * Declares the ExpoClipboard module and forwards its create, destroy, background and foreground
 * hooks to ClipboardStateAction, each with its own mode number: 2, 3, 0 and 1.
 */
package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** The clipboard module (ExpoClipboard): sends onClipboardChanged; ClipboardStateAction holds its lifecycle hooks by mode. */
class ClipboardModule : Module() {
	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var eventEmitter: ClipboardEventEmitter

	override fun definition() = ModuleDefinition {
		Name("ExpoClipboard")

		OnCreate { ClipboardStateAction(this@ClipboardModule, 2).invoke() }

		OnDestroy { ClipboardStateAction(this@ClipboardModule, 3).invoke() }

		OnActivityEntersBackground { ClipboardStateAction(this@ClipboardModule, 0).invoke() }

		OnActivityEntersForeground { ClipboardStateAction(this@ClipboardModule, 1).invoke() }
	}
}
