/*
 * Downloads a PDF through the API client and streams the response body into a fixed file under the
 * configured base path. downloadPdf fetches the body, then writeResponseBodyToDisk copies it in
 * 4096-byte chunks and returns the file's URI. It returns null on any IOException while writing;
 * errors from the network call itself are not caught here.
 */
package topica.edumall.edu.vn.data.repositories.reader

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import okhttp3.ResponseBody
import topica.edumall.edu.vn.data.network.ApiManager

class PdfRepositoryImpl(
    private val fileBasePath: String,
    private val apiManager: ApiManager
) : PdfRepository {
    override suspend fun downloadPdf(pdfUrl: String): URI? {
        val topicaApi = apiManager.topicaServiceApi
        val body = topicaApi.downloadFileWithDynamicUrlSync(pdfUrl)
        return writeResponseBodyToDisk(body)
    }

    private fun writeResponseBodyToDisk(body: ResponseBody): URI? {
        try {
            // Every download writes to the same file name, so each call overwrites the previous
            // PDF.
            val futureStudioIconFile = File(fileBasePath + File.separator + "topica.pdf")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // OkHttp reports -1 when the length is unknown; the value is only logged, never
                // checked.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
                }
                outputStream.flush()
                return futureStudioIconFile.toURI()
            } catch (e: IOException) {
                return null
            } finally {
                // Both streams are closed whether copying succeeded or failed, the input before
                // the output.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return null
        }

    }
}
