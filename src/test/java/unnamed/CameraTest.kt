/*
 * Robolectric tests for two camera hooks. The first is a coroutine exception handler that logs a
 * failure and leaves the coroutine cancelled instead of crashing. The second is a barcode callback
 * that forwards a scan result to JavaScript as an event, captured by a listener set on the app
 * context of a launched MainActivity.
 */
package unnamed

import com.mizpah.app.MainActivity
import com.mizpah.app.MainApplication
import expo.modules.camera.ExpoCameraView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CameraTest {
	@Test
	fun cameraCoroutineFailureIsLoggedAndSwallowed() {
		// Dispatchers.Unconfined runs the launch body immediately on this thread, so the exception
		// reaches the handler before join.
		val scope = CoroutineScope(Dispatchers.Unconfined + CameraCoroutineExceptionHandler(CoroutineExceptionHandler))
		val job = scope.launch { throw IllegalStateException("picture failed") }
		runBlocking { job.join() }
		assertTrue(job.isCancelled)
		// single() requires exactly one log entry under that tag, and that entry must carry the
		// thrown exception.
		val log = ShadowLog.getLogsForTag("w80").single()
		assertEquals("Unhandled exception in camera coroutine", log.msg)
		assertEquals("picture failed", log.throwable.message)
	}

	@Test
	fun scannedBarcodeReachesJavaScript() {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val host = (activity.application as MainApplication).appContext
		val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
		host.eventListener = { name, body -> events.add(name to body) }
		val view = ExpoCameraView(host)

		// The view's callback with index 1 returns Unit and emits onBarcodeScanned, carrying the
		// type 256, the data and the raw text unchanged.
		assertEquals(kotlin.Unit, ExpoCameraViewLambda(view, 1).invoke(CameraResult(256, "https://mizpah.app", "raw")))
		assertEquals(listOf("onBarcodeScanned" to mapOf("type" to 256, "data" to "https://mizpah.app", "raw" to "raw")), events)
	}
}
