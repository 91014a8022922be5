/*
 * An Expo module that reports network state to JavaScript. OnCreate registers callback for the
 * default network, and OnDestroy unregisters it and drops any queued notifyTask from the
 * main-thread handler. currentState builds the map that NotifyTask sends as onNetworkStateChanged.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * The network module (ExpoNetwork): sends onNetworkStateChanged when the device's network becomes
 * available, changes or is lost; ConnectivityCallback (kind 0) debounces the first two by delayMillis.
 */
class NetworkMonitor : Module() {
	@JvmField val delayMillis = 250
	@JvmField val handler = Handler(Looper.getMainLooper())
	@JvmField val notifyTask = NotifyTask(this)
	private val callback = ConnectivityCallback(0, this)

	/**
	 * Looked up from the React context on every access; throws ReactContextLost once that context
	 * is gone.
	 */
	val connectivityManager: ConnectivityManager
		get() = (appContext.reactContext ?: throw Exceptions.ReactContextLost()).getSystemService(ConnectivityManager::class.java)!!

	/** The state of the active network as JavaScript receives it. */
	fun currentState(): Map<String, Any?> {
		val manager = connectivityManager
		// With no active network, or no capabilities for it, the disconnected map is reported.
		val capabilities = manager.activeNetwork?.let(manager::getNetworkCapabilities) ?: return disconnectedState()
		// Transports are checked in list order, so a network with both WIFI and VPN reports WIFI;
		// with no match the type is UNKNOWN.
		val type = listOf(
			NetworkCapabilities.TRANSPORT_WIFI to "WIFI",
			NetworkCapabilities.TRANSPORT_CELLULAR to "CELLULAR",
			NetworkCapabilities.TRANSPORT_ETHERNET to "ETHERNET",
			NetworkCapabilities.TRANSPORT_BLUETOOTH to "BLUETOOTH",
			NetworkCapabilities.TRANSPORT_VPN to "VPN",
		).firstOrNull { capabilities.hasTransport(it.first) }?.second ?: "UNKNOWN"
		val reachable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
		return mapOf("type" to type, "isConnected" to true, "isInternetReachable" to reachable)
	}

	fun disconnectedState(): Map<String, Any?> = mapOf("type" to "NONE", "isConnected" to false, "isInternetReachable" to false)

	override fun definition() = ModuleDefinition {
		Name("ExpoNetwork")

		OnCreate { connectivityManager.registerDefaultNetworkCallback(callback) }

		OnDestroy {
			connectivityManager.unregisterNetworkCallback(callback)
			// Removing notifyTask stops a queued notification from running after the module is
			// destroyed.
			handler.removeCallbacks(notifyTask)
		}
	}
}
