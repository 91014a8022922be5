package unnamed

import android.app.Application
import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.Exceptions

/** The app's Expo AppContext, as its modules read it. */
open class AppContextHolder(application: Application) : AppContext(application) {
	/** The current activity, to start activities from and to read the package manager of. */
	val context: Context
		get() = currentActivity ?: throw Exceptions.MissingActivity()
}
