/*
 * Data-binding adapters that style interest views from strings sent by the layouts. Skill names
 * pick a fixed rounded drawable. An empty colour string picks a random drawable, and a colour
 * string such as "#RRGGBB" recolours the existing GradientDrawable background. Text colour follows
 * the luminance test in isDark, and images load through Glide with rounded corners.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.random.Random
import topica.edumall.edu.vn.R

@BindingAdapter("app:backgroundResource")
fun View.setBackgroundResource(skill: String) {
    // The skill is trimmed first, so " Business " still matches; unknown skills and "Creative"
    // both get the yellow drawable.
    setBackgroundResource(
        when (skill.trim()) {
            "Business" -> R.drawable.round_white_bg
            "Interpersonal" -> R.drawable.round_grey_bg
            "Technology" -> R.drawable.round_blue_bg
            "Creative" -> R.drawable.round_yellow_bg
            else -> R.drawable.round_yellow_bg
        }
    )
}

@BindingAdapter("app:randomBackgroundResource")
fun View.setRandomBackgroundResource(color: String) {
    if (color.isEmpty()) {
        // The upper bound is exclusive, so the index is 1 to 5 and each value maps to one of the
        // five drawables listed.
        val randomIndex = Random.nextInt(1, 6)
        val backgroundResourceId = when (randomIndex) {
            1 -> R.drawable.round_blue_bg
            2 -> R.drawable.round_green_bg
            3 -> R.drawable.round__dark_gray_bg
            4 -> R.drawable.round_red_bg
            5 -> R.drawable.round_blue_violet
            else -> R.drawable.round_green_bg
        }
        setBackgroundResource(backgroundResourceId)
    } else {
        // This branch requires the view's background to already be a GradientDrawable, or the cast
        // throws. Color.parseColor throws IllegalArgumentException on strings it cannot parse.
        val gradientDrawable = background as GradientDrawable
        gradientDrawable.setColor(Color.parseColor(color))
    }
}

@BindingAdapter("loadRoundCornerImage")
fun loadRoundCornerImage(view: ImageView, url: String?) {
    val radius =
        view.context.resources.getDimensionPixelSize(R.dimen.round_bg_corner_radius_glide)
    // With a null or empty url nothing is loaded, and the ImageView keeps the drawable it already
    // had.
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context).load(url).transform(RoundedCorners(radius)).into(view)
    }
}

@BindingAdapter("app:updateBackgroundColor")
fun updateBackgroundColor(view: View, color: String) {
    // Has the same preconditions as the non-empty branch above: the background must be a
    // GradientDrawable and the string a colour that parseColor accepts.
    val gradientDrawable = view.background as GradientDrawable
    gradientDrawable.setColor(Color.parseColor(color))
}

@BindingAdapter("app:updateTextColor")
fun TextView.updateTextColor(color: String) {
    // An empty string returns early and leaves the current text colour unchanged.
    if (color.isEmpty()) {
        return
    }
    val parsedColor = Color.parseColor(color)
    if (isDark(parsedColor)) {
        // set text color to white
        this.setTextColor(ContextCompat.getColor(context, R.color.white))
    } else {
        // set text color to dark
        this.setTextColor(ContextCompat.getColor(context, R.color.topica_dark_grey))
    }
}

/**
 * calculateLuminance returns 0 for black and 1 for white. Mid grey #808080 gives about 0.22, so it
 * counts as dark and gets white text.
 */
fun isDark(color: Int): Boolean {
    return ColorUtils.calculateLuminance(color) < 0.5
}
