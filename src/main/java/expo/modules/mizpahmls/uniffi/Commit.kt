package expo.modules.mizpahmls.uniffi

/**
 * A pending commit: the commit message for the group's members, the welcome for the members it
 * adds (null when it adds none) and the epoch it moves the group to.
 */
data class Commit(
    var `commit`: kotlin.ByteArray,
    var `welcome`: kotlin.ByteArray?,
    var `epoch`: kotlin.ULong
) {
    companion object
}
