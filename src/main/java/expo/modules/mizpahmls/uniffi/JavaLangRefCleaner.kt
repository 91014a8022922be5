/*
 * Implements UniffiCleaner on java.lang.ref.Cleaner; all registrations share one cleaner, and each
 * returned handle allows explicit cleanup.
 */
package expo.modules.mizpahmls.uniffi

import java.lang.ref.Cleaner
import java.util.Objects

internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = Cleaner.create()

    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(
            Objects.requireNonNull(cleaner.register(value, cleanUpTask)),
        )
}
