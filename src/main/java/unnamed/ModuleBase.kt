package unnamed

import expo.modules.kotlin.modules.Module

/** The base of the app's Expo modules: they read the app's AppContext, and run their suspending bodies (ContinuationTask) in one scope. */
abstract class ModuleBase : Module() {
	override val appContext: AppContextHolder
		get() = super.appContext as AppContextHolder

	private val scope = CoroutineScope { ElementDefaults.EMPTY }

	/** Runs the task's body for one call and returns what it returns. */
	fun run(task: ContinuationTask): Any? {
		val completion = AwaitedCall()
		return completion.await(task.invoke(scope, completion))
	}
}
