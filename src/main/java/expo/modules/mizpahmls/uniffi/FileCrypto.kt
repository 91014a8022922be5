/*
 * The app's own file sealing, beside the bindings: it touches no MLS state. A file is sealed with
 * AES-256-GCM under a fresh random key and nonce, which the caller keeps to open it again; a wrong
 * key or nonce, or a damaged file, fails the tag check.
 */
package expo.modules.mizpahmls.uniffi

import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** What opens a sealed file: the key and the nonce it was sealed with. */
class FileKey(val key: ByteArray, val nonce: ByteArray)

private val random = SecureRandom()

private fun fileCipher(mode: Int, key: ByteArray, nonce: ByteArray): Cipher =
    Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce)) }

/** Seals inputPath into outputPath and returns the key and nonce that open it. */
fun MlsClient.encryptFile(inputPath: String, outputPath: String): FileKey {
    val fileKey = FileKey(ByteArray(32).also(random::nextBytes), ByteArray(12).also(random::nextBytes))
    val sealed = fileCipher(Cipher.ENCRYPT_MODE, fileKey.key, fileKey.nonce).doFinal(File(inputPath).readBytes())
    File(outputPath).writeBytes(sealed)
    return fileKey
}

/** Opens inputPath, sealed by encryptFile, into outputPath; nothing is written if it fails. */
fun MlsClient.decryptFile(inputPath: String, outputPath: String, key: ByteArray, nonce: ByteArray) {
    val plain = fileCipher(Cipher.DECRYPT_MODE, key, nonce).doFinal(File(inputPath).readBytes())
    File(outputPath).writeBytes(plain)
}
