package topica.edumall.edu.vn.base.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands downloads to the system DownloadManager, which shows progress and keeps the file.
 */
class DownloadUtil {

    /**
     * Downloads url into the public Downloads folder under title.
     */
    fun downloadAndSave(context: Context, url: String, title: String): Long =
        enqueue(context, url, title, Environment.DIRECTORY_DOWNLOADS, title + extensionOf(url))

    /**
     * Downloads the image at url into the public Pictures folder as name.extension.
     */
    fun saveImage(context: Context, name: String, url: String, extension: String): Long =
        enqueue(context, url, name, Environment.DIRECTORY_PICTURES, "$name.$extension")

    private fun enqueue(context: Context, url: String, title: String, folder: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(folder, fileName)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    private fun extensionOf(url: String): String {
        val last = Uri.parse(url).lastPathSegment ?: return ""
        return if (last.contains('.')) "." + last.substringAfterLast('.') else ""
    }
}
