package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Copies a picked image into a file and measures it. */
interface ImageSizeLoader {
    suspend fun copyAndMeasure(uri: Uri, file: File, resolver: ContentResolver): ImageSize
}
