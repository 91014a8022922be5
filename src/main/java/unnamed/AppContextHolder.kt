package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.Exceptions
import java.lang.ref.WeakReference

/** The app's Expo AppContext, as its modules read it. */
open class AppContextHolder(application: Application) : AppContext(application) {
	/** The app's context, held weakly as Expo holds the React context. */
	@JvmField val contextHolder = ContextHolder(application)

	/** Where the modules' work that the system starts (content observers) runs: the main thread. */
	@JvmField val moduleScope = Handler(Looper.getMainLooper())

	/** The current activity, to start activities from and to read the package manager of. */
	val context: Context
		get() = currentActivity ?: throw Exceptions.MissingActivity()
}

/** A weak reference to the app's context; currentContext() is null once it is gone. */
class ContextHolder(context: Context) : WeakReference<Context>(context) {
	fun currentContext(): Context? = get()
}
