/*
 * Media kinds, each carrying a lowercase string: video, audio, image or none.
 */
package topica.edumall.edu.vn.common

enum class MediaType(val type: String) {
    VIDEO("video"),
    AUDIO("audio"),
    IMAGE("image"),
    NONE("none")
}
