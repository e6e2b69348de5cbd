/*
 * Declares a suspending call that downloads a PDF and returns its file URI.
 */
package topica.edumall.edu.vn.data.repositories.reader

import java.net.URI

interface PdfRepository {
    /**
     * Throw [java.io.IOException]
     */
    suspend fun downloadPdf(pdfUrl: String): URI?
}
