/*
 * Lets a profile screen's content pass a background image URL to its host.
 */
package topica.edumall.edu.vn.userstory.profile.views

interface ProfileMainToProfileCallbacks {
    fun setBackgroundUrl(url: String)
}
