package unnamed

import expo.modules.application.ApplicationModule

/** Builds the coroutine body that runs one of [module]'s install and update queries, chosen by [kind]. */
fun applicationInfoQuery(module: ApplicationModule, kind: Int): suspend () -> Any? =
    when (kind) {
        // Any kind other than 0 or 1 falls through to the last-update-time query.
        0 -> suspend { module.getInstallReferrerAsync() }
        1 -> suspend { module.getInstallationTimeAsync() }
        else -> suspend { module.getLastUpdateTimeAsync() }
    }
