package expo.modules.mizpahmls.uniffi

import com.sun.jna.internal.Cleaner

/**
 * UniffiCleaner on JNA's own cleaner, for platforms without java.lang.ref.Cleaner (Android
 * before API 33).
 */
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}
