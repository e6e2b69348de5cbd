package topica.edumall.edu.vn.base.utils

import android.content.Context
import java.util.regex.Pattern
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.YoutubePlayerActivity

object VideoPlayerUtils {
    private val youtubeTagListToRemove = mutableListOf(
        "&feature=youtu.be"
    )

    /**
     * Returns true only when a player activity was started. An empty or unrecognised url returns
     * false.
     */
    fun checkVideoTypeAndOpenPlayer(ctx: Context, url: String, productId: String): Boolean {
        if (url.isEmpty()) return false
        // The YouTube check runs first, so a YouTube link that happens to contain "mp4" opens the
        // YouTube player.
        if (!extractYTId(url).isNullOrEmpty()) {
            ctx.startActivity(YoutubePlayerActivity.newInstanceForNormalVideo(ctx, url, productId))
            return true
        } else if (url.contains("m3u8") || url.contains("mp4")) {
            val getUrl = if (url.startsWith("https:") || url.startsWith("http:")) url else "https:$url"
            ctx.startActivity(LessonPlayerActivity.newInstanceForNormalVideo(ctx, getUrl))
            return true
        }
        return false
    }

    private fun cleanYoutubeUrl(url: String?): String? {
        var cleanUrl = url
        for (item in youtubeTagListToRemove) {
            cleanUrl = cleanUrl?.replace(item, "")
        }
        return cleanUrl
    }

    fun extractYTId(ytUrl: String?): String? {
        val cleanUrl = cleanYoutubeUrl(ytUrl)

        var vId: String? = null
        // video id follows one of the known YouTube path/query markers, plain or URL-encoded
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(cleanUrl)
        // Only the first match in a YouTube link is used. The id stops at '#', '&', '?' or a
        // newline, so "youtu.be/abc?t=5" gives "abc". With no marker, or another host, the result
        // is null.
        if (matcher.find() && (cleanUrl!!.contains("youtube", true) || cleanUrl.contains("youtu.be", true))) {
            vId = matcher.group()
        }
        return vId
    }
}
