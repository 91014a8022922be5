package com.mizpah.app

import android.app.Application
import com.facebook.react.modules.websocket.WebSocketModule
import unnamed.AndroidConfig
import unnamed.AnalyticsStorage
import unnamed.AppContextHolder
import unnamed.ModulesProvider
import unnamed.PostHogModule
import unnamed.SuppliedValueFactory

/**
 * Creates the Expo host and registers the app's modules from the generated module list (loaded
 * through SuppliedValueFactory type 12) and React Native's WebSocket module, and sets
 * analytics up from the settings mizpah.analytics.token and mizpah.analytics.host.
 */
class MainApplication : Application() {
	lateinit var appContext: AppContextHolder
		private set

	override fun onCreate() {
		super.onCreate()
		appContext = AppContextHolder(this)
		(SuppliedValueFactory(12).invoke() as ModulesProvider).modulesList.forEach(appContext::register)
		appContext.registerNativeModule(WebSocketModule(appContext.reactApplicationContext))
		val analytics = AndroidConfig(System.getProperty("mizpah.analytics.token", ""), System.getProperty("mizpah.analytics.host", ""))
		analytics.storage = AnalyticsStorage(getSharedPreferences("analytics", MODE_PRIVATE))
		PostHogModule.initShared()
		PostHogModule.shared!!.setup(analytics)
	}

	override fun onTerminate() {
		appContext.destroy()
		super.onTerminate()
	}
}
