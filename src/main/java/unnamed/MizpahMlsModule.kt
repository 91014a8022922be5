/*
 * Exposes one MLS client to JavaScript as the MizpahMls module, kept in memory with its state key
 * behind a single lock. open must run first: it restores the client from an encrypted state file
 * or creates a new one, and every other function goes through withClient, which fails until then.
 * Calls that change MLS state save the client back to disk after they succeed. Bytes cross the
 * bridge as Base64, and group IDs and texts as UTF-8 strings.
 */
package unnamed

import android.util.Base64
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.mizpahmls.uniffi.Commit
import expo.modules.mizpahmls.uniffi.MlsClient
import expo.modules.mizpahmls.uniffi.MlsException
import expo.modules.mizpahmls.uniffi.Processed
import expo.modules.mizpahmls.uniffi.decryptFile
import expo.modules.mizpahmls.uniffi.encryptFile
import expo.modules.mizpahmls.uniffi.uniffiEnsureInitialized
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.io.IOException
import java.security.SecureRandom

internal class MizpahMlsModule() : Module() {
	companion object {
		private val random = SecureRandom()

		// The helpers that MlsMemberChangeFunction, the add and remove bodies, calls from Java.
		@JvmStatic
		fun toUtf8Bytes(module: MizpahMlsModule, value: String): ByteArray = module.toUtf8Bytes(value)

		@JvmStatic
		fun decodeBase64(module: MizpahMlsModule, value: String): ByteArray = module.decodeBase64(value)

		@JvmStatic
		fun commitToMap(module: MizpahMlsModule, commit: Commit): Map<String, Any?> = module.commitToMap(commit)
	}

	// This module serializes access to the MLS client.
	private val lock = Object()
	/**
	 * Null until open succeeds and again after reset; withClient rejects every call while it is
	 * null.
	 */
	private var client: MlsClient? = null
	/**
	 * The key given to open, kept to encrypt each state save; persistState does nothing while it
	 * is null.
	 */
	private var stateBytes: ByteArray? = null

	override fun definition() = ModuleDefinition {
		Name("MizpahMls")
		
		// Fills 32 bytes from the shared SecureRandom; the ByteArray is returned to JavaScript as
		// is.
		Function("randomKey") {
			val key = ByteArray(32)
			random.nextBytes(key)
			key
		}

		// Opens the client from the saved state, or creates a new one; true when state was restored.
		AsyncFunction("open") { key: String, identity: String ->
			synchronized(lock) {
				// Loads the native library and checks its contract and checksums before first use.
				uniffiEnsureInitialized()
				val keyBytes = decodeBase64(key)
				val file = stateFile
				// Whether the state file exists picks the path; if restore throws, client and key
				// stay unchanged.
				val restored = file.exists()
				val opened = if (restored) {
					invokeMls { MlsClient.load(file.readBytes(), keyBytes) }
				} else {
					invokeMls { MlsClient.create(toUtf8Bytes(identity)) }
				}
				client = opened
				stateBytes = keyBytes
				// A new client is saved at once, so the next open takes the restore path with the
				// same key.
				if (!restored) {
					persistState(opened)
				}
				restored
			}
		}

		AsyncFunction("reset") {
			synchronized(lock) {
				// After this, every withClient call fails with ERR_MLS_State until open runs
				// again.
				client = null
				stateBytes = null
				stateFile.delete()
			}
		}

		AsyncFunction("identity") {
			// Reads don't change MLS state, so persist is false and nothing is written.
			withClient(false) { client -> encodeBase64(client.identity()) }
		}

		AsyncFunction("keyPackages") { count: Int ->
			withClient(true) { client -> client.keyPackages(count.toUInt()).map { encodeBase64(it) } }
		}

		AsyncFunction("createGroup") { groupId: String ->
			withClient(true) { client -> client.createGroup(toUtf8Bytes(groupId)) }
		}

		AsyncFunction("addMembers") { groupId: String, keyPackages: List<String> ->
			withClient(true, MlsMemberChangeFunction(this@MizpahMlsModule, groupId, keyPackages, 0))
		}

		AsyncFunction("removeMembers") { groupId: String, members: List<String> ->
			withClient(true, MlsMemberChangeFunction(this@MizpahMlsModule, groupId, members, 1))
		}

		AsyncFunction("commitPendingProposals") { groupId: String ->
			withClient(true) { client -> commitToMap(client.commitPendingProposals(toUtf8Bytes(groupId))) }
		}

		AsyncFunction("mergePendingCommit") { groupId: String ->
			withClient(true) { client -> client.mergePendingCommit(toUtf8Bytes(groupId)) }
		}

		AsyncFunction("clearPendingCommit") { groupId: String ->
			withClient(true) { client -> client.clearPendingCommit(toUtf8Bytes(groupId)) }
		}

		AsyncFunction("join") { welcome: String ->
			withClient(true) { client -> bytesToUtf8(client.join(decodeBase64(welcome))) }
		}

		AsyncFunction("encrypt") { groupId: String, plaintext: String ->
			withClient(true) { client ->
				encodeBase64(client.encrypt(toUtf8Bytes(groupId), toUtf8Bytes(plaintext)))
			}
		}

		AsyncFunction("process") { message: String ->
			withClient(true) { client ->
				val result = client.process(decodeBase64(message))
				// Each kind of result fills what it has: plaintext only for an application message,
				// epoch while the group is still held, nothing for an ignored message. epoch is sent
				// as a Double for JavaScript.
				val groupId = when (result) {
					is Processed.Application -> result.groupId
					is Processed.Commit -> result.groupId
					is Processed.Proposal -> result.groupId
					is Processed.Removed -> result.groupId
					Processed.Ignored -> null
				}
				val epoch = when (result) {
					is Processed.Commit -> result.epoch
					is Processed.Application, is Processed.Proposal -> client.epoch(groupId!!)
					else -> null
				}
				mapOf<String, Any?>(
					"groupId" to groupId?.let { bytesToUtf8(it) },
					"plaintext" to (result as? Processed.Application)?.plaintext?.let { bytesToUtf8(it) },
					"epoch" to epoch?.toDouble()
				)
			}
		}

		AsyncFunction("epoch") { groupId: String ->
			withClient(false) { client -> client.epoch(toUtf8Bytes(groupId)).toDouble() }
		}

		AsyncFunction("members") { groupId: String ->
			withClient(false) { client -> client.members(toUtf8Bytes(groupId)).map { encodeBase64(it) } }
		}

		AsyncFunction("groups") {
			withClient(false) { client -> client.groups().map { bytesToUtf8(it) } }
		}

		AsyncFunction("deleteGroup") { groupId: String ->
			withClient(true) { client -> client.deleteGroup(toUtf8Bytes(groupId)) }
		}

		AsyncFunction("encryptFile") { inputPath: String, outputPath: String ->
			withClient(false) { client ->
				val result = client.encryptFile(toFilePath(inputPath), toFilePath(outputPath))
				// Key and nonce are returned as Base64; decryptFile needs both back. No MLS state
				// is saved.
				mapOf<String, Any?>(
					"key" to encodeBase64(result.key),
					"nonce" to encodeBase64(result.nonce)
				)
			}
		}

		AsyncFunction("decryptFile") { inputPath: String, outputPath: String, key: String, nonce: String ->
			withClient(false) { client ->
				client.decryptFile(toFilePath(inputPath), toFilePath(outputPath), decodeBase64(key), decodeBase64(nonce))
			}
		}
	}

	/**
	 * Resolves to filesDir/mls/state.bin, creating the mls directory on each access.
	 */
	val stateFile: File
		get() {
			val ctx = appContext.reactContext ?: throw Exceptions.ReactContextLost()
			val dir = File(ctx.filesDir, "mls")
			dir.mkdirs()
			return File(dir, "state.bin")
		}

	@Throws(CodedException::class, IOException::class)
	fun persistState(client: MlsClient) {
		val key = stateBytes ?: return
		val encrypted = invokeMls {
			client.save(key)
		}
		val destination = stateFile
		// Writing to state.next first leaves the previous state.bin intact if the write stops
		// midway.
		val temporary = File(destination.parentFile, "state.next")
		temporary.outputStream().use { it.write(encrypted) }

		// If the rename fails, the old file is deleted and the rename tried once more.
		if (!temporary.renameTo(destination)) {
			destination.delete()
			temporary.renameTo(destination)
		}
	}

	/**
	 * Holds the lock for the whole call, save included. Because invokeMls throws on an MLS error,
	 * the also block runs only after a successful action, so a failed change is never persisted.
	 */
	private fun <T> withClient(persist: Boolean, action: (MlsClient) -> T): T = synchronized(lock) {
		val client = client
			?: throw CodedException("ERR_MLS_State", "Messages aren't set up on this device", null)

		invokeMls {
			action(client)
		}.also {
			if (!persist) {
				return@also
			}

			persistState(client)
		}
	}

	private fun toFilePath(value: String): String {
		return if (value.startsWith("file://")) {
			android.net.Uri.parse(value).path ?: value
		} else {
			value
		}
	}

	/**
	 * Kotlin's toByteArray defaults to UTF-8, which bytesToUtf8 reverses.
	 */
	private fun toUtf8Bytes(value: String): ByteArray = value.toByteArray()

	private fun encodeBase64(value: ByteArray): String = Base64.encodeToString(value, Base64.NO_WRAP)

	private fun decodeBase64(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)

	private fun bytesToUtf8(value: ByteArray): String = String(value)

	/**
	 * welcome stays null when the commit produced none.
	 */
	private fun commitToMap(commit: Commit): Map<String, Any?> = mapOf(
		"commit" to encodeBase64(commit.commit),
		"welcome" to commit.welcome?.let(::encodeBase64),
		"epoch" to commit.epoch.toDouble()
	)

	// Maps MLS errors to coded errors with an ERR_MLS_ prefix.
	private fun<T> invokeMls(task: () -> T): T = try {
		task()
	} catch (error: MlsException) {
		// The when has no else, so it must name every MlsException subtype; WrongEpoch, for
		// instance, becomes ERR_MLS_WrongEpoch.
		val label = when (error) {
			is MlsException.InvalidInput -> "InvalidInput"
			is MlsException.UnknownGroup -> "UnknownGroup"
			is MlsException.WrongEpoch -> "WrongEpoch"
			is MlsException.State -> "State"
			is MlsException.Protocol -> "Protocol"
		}
		// A null message becomes an empty string; the MLS error stays attached as the cause.
		throw CodedException("ERR_MLS_$label", error.message ?: "", error)
	}
}
