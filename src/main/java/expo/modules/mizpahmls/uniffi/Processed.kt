/*
 * Models the outcome of handling one inbound message as a sealed set of variants, so a when over
 * Processed can be exhaustive; every variant except Ignored carries a groupId.
 */
package expo.modules.mizpahmls.uniffi

/**
 * Result of processing one inbound wire message.
 */
sealed class Processed {
    
    /**
     * The data-class equals and hashCode compare ByteArray fields by reference, so equal bytes in
     * distinct arrays do not compare equal.
     */
    data class Application (
        val `groupId`: kotlin.ByteArray, 
        val `sender`: kotlin.ByteArray, 
        val `plaintext`: kotlin.ByteArray
            ) : Processed() {
        companion object
    }
   
    
    /**
     * Ignored carries no data, so a single shared object is used.
     */
    object Ignored : Processed()
    
    data class Proposal (
        val `groupId`: kotlin.ByteArray
            ) : Processed() {
        companion object
    }
   
    data class Commit (
        val `groupId`: kotlin.ByteArray, 
        val `epoch`: kotlin.ULong
            ) : Processed() {
        companion object
    }
   
    
    data class Removed (
        val `groupId`: kotlin.ByteArray
            ) : Processed() {
        companion object
    }
   
    companion object
    
}
