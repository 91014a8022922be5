package com.mizpah.app

import android.app.Application
import expo.modules.kotlin.AppContext
import unnamed.ExpoModulesList

/** Creates the Expo host and registers the app's modules from the generated module list. */
class MainApplication : Application() {
	lateinit var appContext: AppContext
		private set

	override fun onCreate() {
		super.onCreate()
		appContext = AppContext(this)
		ExpoModulesList().modulesList.forEach(appContext::register)
	}
}
