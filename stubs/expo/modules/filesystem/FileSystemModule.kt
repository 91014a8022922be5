/*
 * Stand-in for expo-file-system's expo.modules.filesystem.FileSystemModule (npm sources): JavaScript's
 * File and FileHandle, reduced to a file's digest and a handle's writeBytes (the project's
 * ContinuationTask 9 and 10); a handle is opened and closed by number.
 */
package expo.modules.filesystem

import android.net.Uri
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.AwaitedCall
import unnamed.ContinuationTask
import unnamed.CoroutineScope
import unnamed.ElementDefaults
import java.io.File

class FileSystemModule : Module() {
	private val handles = HashMap<Int, FileSystemFileHandle>()
	private var lastHandle = 0
	private val scope = CoroutineScope { ElementDefaults.EMPTY }

	private fun file(uri: String) = FileSystemFile(File(Uri.parse(uri).path ?: throw CodedException("ERR_FILE_URI", "No file path in $uri", null)))

	private fun handle(id: Int) = handles[id] ?: throw CodedException("ERR_FILE_HANDLE", "No open file handle $id", null)

	private fun run(target: Any, argument: Any, label: Int) = ContinuationTask(target, argument, null, label).invoke(scope, AwaitedCall())

	override fun definition() = ModuleDefinition {
		Name("FileSystem")

		AsyncFunction("digest") { uri: String, algorithm: String -> run(file(uri), algorithm, 9) }

		Function("open") { uri: String -> (++lastHandle).also { handles[it] = FileSystemFileHandle(file(uri)) } }

		AsyncFunction("writeBytes") { id: Int, bytes: List<Int> -> run(handle(id), ByteArray(bytes.size) { bytes[it].toByte() }, 10) }

		Function("close") { id: Int -> handle(id).close().also { handles.remove(id) } }
	}
}
