/*
 * Runs the MLS module through the host, with its state stored under a key that the test supplies,
 * and uses a separate MlsClient as a second device. That second device joins groups, exchanges
 * messages and sends commits back to the module. Every test except the first begins with open,
 * which draws a fresh random key from the module and opens as device-a. Byte values cross the host
 * as unwrapped base64 strings, converted both ways by the base64 and bytes helpers.
 */
package com.mizpah.app

import android.util.Base64
import expo.modules.kotlin.exception.CodedException
import expo.modules.mizpahmls.uniffi.MlsClient
import expo.modules.mizpahmls.uniffi.Processed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppContextHolder
import java.io.File

/** The MizpahMls module as the app registers it; a second MlsClient plays the second device. */
@RunWith(RobolectricTestRunner::class)
class MizpahMlsModuleTest {
	private lateinit var host: AppContextHolder
	private lateinit var dir: File

	@Before
	fun start() {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		host = (activity.application as MainApplication).appContext
		dir = activity.cacheDir
	}

	private fun call(function: String, vararg args: Any?) = host.call("MizpahMls", function, args.toList())

	/**
	 * Returns none when the call succeeds; exceptions other than CodedException propagate and fail
	 * the test.
	 */
	private fun code(function: String, vararg args: Any?): String =
		try {
			call(function, *args)
			"none"
		} catch (e: CodedException) {
			e.code
		}

	/**
	 * Accepts either a String, encoded from its bytes, or a ByteArray; any other type fails the
	 * cast.
	 */
	private fun base64(value: Any?) = Base64.encodeToString(if (value is String) value.toByteArray() else value as ByteArray, Base64.NO_WRAP)

	private fun bytes(value: Any?) = Base64.decode(value as String, Base64.NO_WRAP)

	private fun open() = call("open", base64(call("randomKey")), "device-a")

	@Test
	fun openCreatesThenRestoresTheStateOnlyUnderItsKey() {
		// Before any open, every call fails with the state error.
		assertEquals("ERR_MLS_State", code("groups"))
		val key = call("randomKey") as ByteArray
		assertEquals(32, key.size)
		// The first open with a new key returns false; after a group is created, opening again
		// with the same key returns true and restores the group.
		assertEquals(false, call("open", base64(key), "device-a"))
		call("createGroup", "friends")
		assertEquals(true, call("open", base64(key), "device-a"))
		assertEquals(base64("device-a"), call("identity"))
		assertEquals(listOf("friends"), call("groups"))
		// A key different from the one the state was opened with cannot open that state.
		assertEquals("ERR_MLS_State", code("open", base64(ByteArray(32)), "device-a"))

		// After reset, calls fail until the next open, which returns false again and starts with
		// no groups.
		call("reset")
		assertEquals("ERR_MLS_State", code("groups"))
		assertEquals(false, call("open", base64(key), "device-a"))
		assertEquals(emptyList<String>(), call("groups"))
	}

	@Test
	fun twoDevicesTalkUntilOneIsRemoved() {
		open()
		val second = MlsClient.create("device-b".toByteArray())
		val groupId = "friends".toByteArray()
		call("createGroup", "friends")
		// addMembers returns a map holding the welcome, the commit and the new epoch, with numbers
		// arriving as Double.
		val add = call("addMembers", "friends", listOf(base64(second.keyPackages(1u)[0]))) as Map<*, *>
		assertEquals(1.0, add["epoch"])
		// The group stays at epoch 0 until mergePendingCommit applies the pending commit.
		assertEquals(0.0, call("epoch", "friends"))
		call("mergePendingCommit", "friends")
		assertEquals(1.0, call("epoch", "friends"))
		// join returns the group id bytes carried in the welcome.
		assertEquals("friends", String(second.join(bytes(add["welcome"]))))
		assertEquals(listOf(base64("device-a"), base64("device-b")), call("members", "friends"))

		val received = second.process(bytes(call("encrypt", "friends", "hello"))) as Processed.Application
		assertEquals("hello", String(received.plaintext))
		assertEquals("device-a", String(received.sender))
		val reply = second.encrypt(groupId, "hi".toByteArray())
		// process answers with the group id, the decoded plaintext and the current epoch.
		assertEquals(mapOf("groupId" to "friends", "plaintext" to "hi", "epoch" to 1.0), call("process", base64(reply)))

		val remove = call("removeMembers", "friends", listOf(base64("device-b"))) as Map<*, *>
		// A removal brings no one new into the group, so no welcome is returned.
		assertNull(remove["welcome"])
		call("mergePendingCommit", "friends")
		assertEquals(2.0, call("epoch", "friends"))
		assertEquals(listOf(base64("device-a")), call("members", "friends"))
		assertTrue(second.process(bytes(remove["commit"])) is Processed.Removed)
	}

	@Test
	fun commitsFromAnotherMemberMoveTheGroupOn() {
		open()
		val second = MlsClient.create("device-b".toByteArray())
		call("createGroup", "friends")
		val add = call("addMembers", "friends", listOf(base64(second.keyPackages(1u)[0]))) as Map<*, *>
		call("mergePendingCommit", "friends")
		second.join(bytes(add["welcome"]))
		// This message is encrypted at epoch 1, before the second device commits and moves the
		// group to epoch 2.
		val old = base64(second.encrypt("friends".toByteArray(), "old".toByteArray()))
		val commit = second.commitPendingProposals("friends".toByteArray())
		second.mergePendingCommit("friends".toByteArray())
		// A commit carries no plaintext, so that entry is null while the epoch advances to 2.
		assertEquals(mapOf("groupId" to "friends", "plaintext" to null, "epoch" to 2.0), call("process", base64(commit.commit)))
		// The epoch-1 message is refused once the module is at epoch 2.
		assertEquals("ERR_MLS_WrongEpoch", code("process", old))
		assertEquals(mapOf("groupId" to "friends", "plaintext" to "new", "epoch" to 2.0),
			call("process", base64(second.encrypt("friends".toByteArray(), "new".toByteArray()))))
	}

	@Test
	fun badInputsAndClearedCommitsAreRejected() {
		open()
		call("createGroup", "friends")
		assertEquals("ERR_MLS_UnknownGroup", code("encrypt", "strangers", "hi"))
		assertEquals("ERR_MLS_UnknownGroup", code("removeMembers", "strangers", listOf(base64("device-b"))))
		assertEquals("ERR_MLS_InvalidInput", code("process", base64("garbage")))
		assertEquals("ERR_MLS_InvalidInput", code("addMembers", "friends", listOf(base64("garbage"))))
		// Removing an identity that is not in the group is reported as invalid input, not as an
		// unknown group.
		assertEquals("ERR_MLS_InvalidInput", code("removeMembers", "friends", listOf(base64("device-b"))))

		val invited = MlsClient.create("device-b".toByteArray())
		call("addMembers", "friends", listOf(base64(invited.keyPackages(1u)[0])))
		// Clearing the pending commit leaves nothing to merge, so the epoch stays at 0.
		call("clearPendingCommit", "friends")
		assertEquals("ERR_MLS_State", code("mergePendingCommit", "friends"))
		assertEquals(0.0, call("epoch", "friends"))

		call("deleteGroup", "friends")
		assertEquals(emptyList<String>(), call("groups"))
	}

	@Test
	fun filesOpenOnlyWithTheirKey() {
		open()
		val plain = File(dir, "plain.txt").apply { writeText("attachment") }
		val sealed = File(dir, "sealed")
		val opened = File(dir, "opened.txt")
		// The source is a plain path while the target is a file URI; the result holds the base64
		// key and nonce needed to decrypt.
		val key = call("encryptFile", plain.path, "file://" + sealed.path) as Map<*, *>
		assertFalse(sealed.readText().contains("attachment"))
		call("decryptFile", sealed.path, opened.path, key["key"], key["nonce"])
		assertEquals("attachment", opened.readText())

		opened.delete()
		// Decrypting with a key other than the returned one fails with ERR_UNEXPECTED and leaves
		// no output file behind.
		assertEquals("ERR_UNEXPECTED", code("decryptFile", sealed.path, opened.path, base64(ByteArray(32)), key["nonce"]))
		assertFalse(opened.exists())
	}
}
