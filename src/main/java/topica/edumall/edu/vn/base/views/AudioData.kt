package topica.edumall.edu.vn.base.views

/**
 * Playback state of one audio clip: its source, length (max) and played position (completed),
 * both in milliseconds. A new source starts from zero.
 */
class AudioData {
    var source: String? = null
        private set
    var max: Int = 0
    var completed: Int = 0

    fun setSource(url: String) {
        source = url
        max = 0
        completed = 0
    }
}
