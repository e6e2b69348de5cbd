/*
 * Holds HTTP header names for content length and content type.
 */
package topica.edumall.edu.vn.data.network

object AppAPI {
    const val CONTENT_LENGTH = "Content-Length"
    const val CONTENT_TYPE = "Content-Type"
}
