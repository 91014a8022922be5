/*
 * Declares the client operations over groups, each group addressed by a byte-array groupId, and
 * every method declares that it can throw MlsException. Calls that change membership or commit
 * proposals return a Commit, and other calls take the same groupId to merge or clear that group's
 * pending commit. Inbound bytes go through process, which returns a Processed result.
 */
package expo.modules.mizpahmls.uniffi

interface MlsClientInterface {
    
    @Throws(MlsException::class)
    fun `addMembers`(`groupId`: kotlin.ByteArray, `keyPackages`: List<kotlin.ByteArray>): Commit
    
    @Throws(MlsException::class)
    fun `clearPendingCommit`(`groupId`: kotlin.ByteArray)
    
    @Throws(MlsException::class)
    fun `commitPendingProposals`(`groupId`: kotlin.ByteArray): Commit
    
    @Throws(MlsException::class)
    fun `createGroup`(`groupId`: kotlin.ByteArray)
    
    @Throws(MlsException::class)
    fun `deleteGroup`(`groupId`: kotlin.ByteArray)
    
    @Throws(MlsException::class)
    fun `encrypt`(`groupId`: kotlin.ByteArray, `plaintext`: kotlin.ByteArray): kotlin.ByteArray
    
    @Throws(MlsException::class)
    fun `epoch`(`groupId`: kotlin.ByteArray): kotlin.ULong
    
    @Throws(MlsException::class)
    fun `groups`(): List<kotlin.ByteArray>
    
    @Throws(MlsException::class)
    fun `identity`(): kotlin.ByteArray
    
    @Throws(MlsException::class)
    fun `join`(`welcome`: kotlin.ByteArray): kotlin.ByteArray
    
    /**
     * count is a UInt, so a negative count cannot be passed.
     */
    @Throws(MlsException::class)
    fun `keyPackages`(`count`: kotlin.UInt): List<kotlin.ByteArray>
    
    @Throws(MlsException::class)
    fun `leave`(`groupId`: kotlin.ByteArray): kotlin.ByteArray
    
    @Throws(MlsException::class)
    fun `members`(`groupId`: kotlin.ByteArray): List<kotlin.ByteArray>
    
    @Throws(MlsException::class)
    fun `mergePendingCommit`(`groupId`: kotlin.ByteArray)
    
    /**
     * No groupId is passed here, so the group must be determined from the message bytes.
     */
    @Throws(MlsException::class)
    fun `process`(`message`: kotlin.ByteArray): Processed
    
    @Throws(MlsException::class)
    fun `removeMembers`(`groupId`: kotlin.ByteArray, `identities`: List<kotlin.ByteArray>): Commit
    
    @Throws(MlsException::class)
    fun `save`(`key`: kotlin.ByteArray): kotlin.ByteArray
    
    /**
     * The empty companion object lets extension functions be declared on the interface type
     * itself.
     */
    companion object
    
}
