package com.mizpah.app

import android.app.Application
import unnamed.AppContextHolder
import unnamed.ExpoModulesList

/** Creates the Expo host and registers the app's modules from the generated module list. */
class MainApplication : Application() {
	lateinit var appContext: AppContextHolder
		private set

	override fun onCreate() {
		super.onCreate()
		appContext = AppContextHolder(this)
		ExpoModulesList().modulesList.forEach(appContext::register)
	}

	override fun onTerminate() {
		appContext.destroy()
		super.onTerminate()
	}
}
