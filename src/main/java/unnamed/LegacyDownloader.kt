package unnamed

import android.net.Uri
import android.os.Bundle
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.net.URL

/**
 * The file-system module's older API (expo-file-system legacy): a resumable download, whose body is
 * ContinuationTask's 8. With resumeData (the bytes already downloaded) it asks the server for the
 * rest and appends it to the file.
 */
class LegacyDownloader : ModuleBase() {
	override fun definition() = ModuleDefinition {
		Name("ExponentFileSystem")

		AsyncFunction("downloadResumableStartAsync") { url: String, fileUri: String, options: DownloadOptionsLegacy, resumeData: String? ->
			val path = Uri.parse(fileUri).path ?: throw CodedException("ERR_FILE_URI", "No file path in $fileUri", null)
			val headers = LinkedHashMap(options.headers.orEmpty())
			if (resumeData != null) headers["Range"] = "bytes=$resumeData-"
			val promise = AwaitedPromise()
			val job = DownloadJob(options, RemoteCall(URL(url), headers), File(path), resumeData != null, promise)
			run(ContinuationTask(job, this@LegacyDownloader, null, 8))
			promise.await()
		}
	}

	companion object {
		/** The response's headers, each name with its values joined. */
		@JvmStatic
		fun headersBundle(helper: LegacyDownloader, headers: Map<String, List<String>>) =
			Bundle().apply { headers.forEach { (name, values) -> putString(name, values.joinToString(", ")) } }

		@JvmStatic
		fun computeMd5(helper: LegacyDownloader, file: File): String = FileSystemFile(file).l0("MD5")
	}
}
