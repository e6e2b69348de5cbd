package topica.edumall.edu.vn.data.common

object DataUtils {
    /**
     * The server gives protocol-relative addresses ("//host/path"); they get https.
     */
    fun normalizeAvatarUrl(url: String?): String? =
        url?.let { if (it.startsWith("//")) "https:$it" else it }

    fun normalizeDescription(description: String?): String = description?.trim() ?: ""

    /**
     * A hex colour without its '#' gets one, so Color.parseColor reads it; blank gives null.
     */
    fun normalizeColor(color: String?): String? =
        color?.trim()?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("#")) it else "#$it" }

    /**
     * Drops the query part of a media address.
     */
    fun removeQuestionPartUrl(url: String): String = url.substringBefore("?")
}
