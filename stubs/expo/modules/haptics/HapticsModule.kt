/*
 * Stand-in for expo-haptics' expo.modules.haptics.HapticsModule (shipped as npm sources): the
 * haptics module. Its bodies are the project's ContinuationTask (12: feedback on the activity's
 * content view, 13: a vibration); the vibrations of each impact, notification and selection are
 * this stand-in's own.
 */
package expo.modules.haptics

import android.os.Vibrator
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.AwaitedCall
import unnamed.ContinuationTask
import unnamed.CoroutineScope
import unnamed.ElementDefaults
import unnamed.HapticStyle
import unnamed.VibrationSpec

class HapticsModule : Module() {
	/**
	 * The library takes VibratorManager's default vibrator from API 31 on; this stub asks the
	 * context for Vibrator on every API level.
	 */
	private val vibrator: Vibrator
		get() = (appContext.reactContext ?: throw Exceptions.ReactContextLost()).getSystemService(Vibrator::class.java)!!

	private val scope = CoroutineScope { ElementDefaults.EMPTY }

	/** A waveform; below API 26 its timings are the on/off pattern. */
	private fun vibration(timings: LongArray, amplitudes: IntArray) = VibrationSpec(timings, amplitudes, timings)

	private val impacts = mapOf(
		"light" to vibration(longArrayOf(0, 20), intArrayOf(0, 60)),
		"medium" to vibration(longArrayOf(0, 40), intArrayOf(0, 120)),
		"heavy" to vibration(longArrayOf(0, 60), intArrayOf(0, 255)),
		"rigid" to vibration(longArrayOf(0, 15), intArrayOf(0, 255)),
		"soft" to vibration(longArrayOf(0, 80), intArrayOf(0, 40)),
	)
	private val notifications = mapOf(
		"success" to vibration(longArrayOf(0, 40, 100, 40), intArrayOf(0, 120, 0, 255)),
		"warning" to vibration(longArrayOf(0, 60, 120, 60), intArrayOf(0, 255, 0, 120)),
		"error" to vibration(longArrayOf(0, 40, 60, 40, 60, 80), intArrayOf(0, 255, 0, 255, 0, 255)),
	)
	private val selection = vibration(longArrayOf(0, 10), intArrayOf(0, 100))

	private fun run(argument: Any, label: Int) = ContinuationTask(this, argument, null, label).invoke(scope, AwaitedCall())

	private fun vibrate(kind: String, specs: Map<String, VibrationSpec>, name: String) =
		run(specs[name] ?: throw CodedException("ERR_INVALID_ARGUMENT", "'$name' is not a valid $kind type", null), 13)

	override fun definition() = ModuleDefinition {
		Name("ExpoHaptics")

		AsyncFunction("performHapticsAsync") { type: HapticStyle -> run(type, 12) }

		AsyncFunction("impactAsync") { style: String -> vibrate("impact", impacts, style) }

		AsyncFunction("notificationAsync") { type: String -> vibrate("notification", notifications, type) }

		AsyncFunction("selectionAsync") { run(selection, 13) }
	}

	companion object {
		@JvmStatic
		fun `_access$getVibrator`(module: HapticsModule) = module.vibrator
	}
}
