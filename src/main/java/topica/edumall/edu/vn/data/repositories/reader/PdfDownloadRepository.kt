/*
 * Defines the log tag used when logging PDF download progress.
 */
package topica.edumall.edu.vn.data.repositories.reader

const val TAG = "PdfRepositoryImpl"
