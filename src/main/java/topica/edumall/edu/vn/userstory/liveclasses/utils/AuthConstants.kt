/*
 * Supplies the domain and app credentials that LiveClassManager feeds into Zoom SDK
 * initialization.
 */
package topica.edumall.edu.vn.userstory.liveclasses.utils

object AuthConstants {

    const val ZOOM_DOMAIN: String = "https://zoom.us"

    const val ZOOM_APP_KEY: String = "YOUR_ZOOM_APP_KEY"

    const val ZOOM_APP_SECRET: String = "YOUR_ZOOM_APP_SECRET"
}
