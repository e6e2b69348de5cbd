/*
 * Maps two video formats to their file extensions, m3u8 and mp4.
 */
package topica.edumall.edu.vn.common

enum class VideoFormat(val ext: String) {
    M3U8("m3u8"), MP4("mp4")
}
