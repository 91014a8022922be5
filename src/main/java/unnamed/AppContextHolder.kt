package unnamed

import android.app.Application
import expo.modules.kotlin.AppContext

/** The app's Expo AppContext, as its modules read it. */
open class AppContextHolder(application: Application) : AppContext(application)
