package com.mizpah.app

import android.app.Activity
import android.content.Intent

/** The launcher activity; the Expo host follows it as the current activity and gets the results of the activities started from it. */
class MainActivity : Activity() {
	@Deprecated("Deprecated in Android")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		(application as MainApplication).appContext.onActivityResult(requestCode, resultCode, data)
	}
}
