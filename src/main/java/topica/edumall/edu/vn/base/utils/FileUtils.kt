package topica.edumall.edu.vn.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import topica.edumall.edu.vn.common.VideoFormat
import java.io.File
import java.io.FileNotFoundException

object FileUtils {

    /**
     * HLS for an .m3u8 url, MP4 for anything else.
     */
    fun getVideoFormat(url: String?): VideoFormat =
        if (url?.substringBefore('?')?.endsWith(VideoFormat.M3U8.ext, true) == true) VideoFormat.M3U8
        else VideoFormat.MP4

    /**
     * A readable file path for the uri: a file uri's own path, or a content uri copied into the
     * cache folder under its display name. Null when the content cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "upload"
        val input = (try {
            resolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null
        val file = File(context.cacheDir, File(name).name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
