/*
 * Stand-in for expo-application's expo.modules.application.ApplicationModule (npm sources): the
 * ExpoApplication module, with the three queries the project's applicationInfoQuery
 * (ApplicationInfoCoroutine.kt) runs. Installation and update times come from the package manager.
 * The install referrer is the Play Store's to give, through its referrer service: without that
 * service the call fails as on a device without the Play Store; talking to the service itself is
 * not part of this stand-in.
 */
package expo.modules.application

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import unnamed.applicationInfoQuery

class ApplicationModule : Module() {
	private val context: Context
		get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

	private val packageInfo: PackageInfo
		get() = context.packageManager.getPackageInfo(context.packageName, 0)

	fun getInstallationTimeAsync(): Double = packageInfo.firstInstallTime.toDouble()

	fun getLastUpdateTimeAsync(): Double = packageInfo.lastUpdateTime.toDouble()

	fun getInstallReferrerAsync(): String {
		val service = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setPackage("com.android.vending")
		if (context.packageManager.queryIntentServices(service, 0).isEmpty()) {
			throw CodedException("ERR_APPLICATION_INSTALL_REFERRER_UNAVAILABLE", "The Play Store's install referrer service is not available on this device", null)
		}
		throw CodedException("ERR_APPLICATION_INSTALL_REFERRER", "Reading the referrer from the Play Store's service is not part of this stand-in", null)
	}

	/** Runs the query's coroutine body to its end. */
	private fun query(kind: Int): Any? {
		var outcome: Result<Any?>? = null
		applicationInfoQuery(this, kind).startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
		return outcome!!.getOrThrow()
	}

	override fun definition() = ModuleDefinition {
		Name("ExpoApplication")

		AsyncFunction("getInstallReferrerAsync") { query(0) }

		AsyncFunction("getInstallationTimeAsync") { query(1) }

		AsyncFunction("getLastUpdateTimeAsync") { query(2) }
	}
}
