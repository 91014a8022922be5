/*
 * Wraps a Cleaner.Cleanable so that clean() delegates to it.
 */
package expo.modules.mizpahmls.uniffi

import java.lang.ref.Cleaner

internal class JavaLangRefCleanable(
    val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
