/*
 * Binding adapters and helpers for the Android data-binding layer: they load remote images into
 * views through Glide, turn numbers into gender labels, clock strings and bullet lists, and format
 * prices for text views. Layout XML sets the named attributes, and data binding calls the matching
 * function with the bound value each time that value changes. Most image adapters do nothing for a
 * null or empty URL, so the view keeps whatever it showed before. Two extension wrappers give
 * Kotlin callers receiver-style access to the bullet list and color-darkness helpers.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BulletSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.PricingEntity

// Binding adapters for images
@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // A null or empty URL starts no request and leaves the current image in place.
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(url)
            .fitCenter()
            .into(view)
    }
}

/**
 * Crops the image to a circle and shows the person icon while the load is pending.
 */
@BindingAdapter("imageUrlWithPlaceHolder")
fun loadImageWithPlaceholder(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(url)
            .circleCrop()
            .placeholder(R.drawable.ic_person)
            .into(view)
    }
}

/**
 * The URL is non-null here, so every call starts a load, and the decoded bitmap is limited to 1000
 * by 1000 pixels.
 */
@BindingAdapter("largeImage")
fun loadLargeImage(view: ImageView, url: String) {
    Glide.with(view.context)
        .asBitmap()
        .load(url)
        .apply(RequestOptions().override(1000, 1000))
        .into(
            object : BitmapImageViewTarget(view) {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(bitmap, transition)
                    // Sets the bitmap on the view again after the base target has already
                    // displayed it.
                    view.setImageBitmap(bitmap)
                }
            }
        )
}

@BindingAdapter("quizImage")
fun loadQuizImage(view: ImageView, url: String) {
    // Limits the bitmap to 200 dp on each side, converted to pixels for the current screen
    // density.
    Glide.with(view.context)
        .asBitmap()
        .load(url)
        .apply(RequestOptions().override(Utils.dp2px(view.resources, 200f).toInt(), Utils.dp2px(view.resources, 200f).toInt()))
        .into(
            object : BitmapImageViewTarget(view) {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(bitmap, transition)
                    view.setImageBitmap(bitmap)
                }
            }
        )
}

/**
 * Accepts any View, not only an ImageView, because the image becomes the view's background.
 */
@BindingAdapter("backgroundImage")
fun loadBackGroundImage(view: View, url: String?) {
    if (!url.isNullOrEmpty()) {
        // Rounds the corners with a 25 pixel radius before the drawable reaches the target.
        Glide.with(view.context).load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
            .into(object : CustomTarget<Drawable>() {
                // Leaves the empty override in place, so the background keeps the last image when
                // the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }

            })
    }
}

// Color helpers
fun isColorDark(color: Int): Boolean {
    // Uses weighted luminance. For white, 0.299, 0.587 and 0.114 times 255 add up to 255, so
    // darkness is 0 and the result is false. For black, darkness is 1 and the result is true. A
    // gray of 128 gives about 0.498, which counts as light.
    val darkness = (1 - (0.299 * Color.red(color) + 0.587 * Color.green(
        color
    ) + 0.114 * Color.blue(color)) / 255)
    return darkness >= 0.5
}

/**
 * 0 maps to male and 1 to female, while null or any other index shows the not-specified text.
 */
@BindingAdapter("genderIndexToText")
fun setGenderString(view: EditText, genderIndex: Int?) {
    when (genderIndex) {
        0 -> view.setText(R.string.male)
        1 -> view.setText(R.string.female)
        else -> view.setText(R.string.not_specific)
    }
}

@BindingAdapter("imageUrlSimple")
fun loadImageSimple(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context).load(url).into(view)
    }
}

@BindingAdapter("secondsToHour")
fun secondsToHour(view: TextView, totalSecs: Int) {
    // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
    val hours = totalSecs / 3600
    val minutes = totalSecs % 3600 / 60
    val seconds = totalSecs % 60

    val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    view.text = timeString
}

@BindingAdapter("bulletedList")
fun setBulletedList(view: TextView, data: List<String>?) {
    // A null list leaves the current text unchanged, while an empty list sets empty text.
    if (data != null) {
        val padding = Utils.dp2px(view.resources, 5f).toInt()
        val ssb = SpannableStringBuilder()
        val lastIndex = data.size - 1
        for (i in 0..lastIndex) {
            val s = SpannableString(data[i])
            // Each line gets its own span, and the 5 dp gap separates the bullet from the text.
            s.setSpan(BulletSpan(padding), 0, data[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(s)
            // A newline goes between items but not after the last one.
            if (i < data.size - 1) {
                ssb.append("\n")
            }
        }
        view.text = ssb
    }
}

/**
 * The JvmName keeps this extension from compiling to the same JVM signature as the two-argument
 * function above.
 */
@JvmName("setBulletedListOn")
fun TextView.setBulletedList(data: List<String>?) = setBulletedList(this, data)

fun formatVnCurrence(context: Context?, price: String): String {
    // Grouping uses the default locale's separator, so a comma locale turns 150000 into 150,000.
    val formatter: NumberFormat = DecimalFormat("#,###")
    formatter.currency = Currency.getInstance(Locale.US)
    // Empty input is treated as "0", which gives "0 đ".
    val priceWithoutSpaces = if (TextUtils.isEmpty(price)) {
        "0"
    } else {
        price
    }
    var length = priceWithoutSpaces.length
    var st = 0
    var et = length - 1

    // Trim leading and trailing whitespace/control characters
    var startFound = false
    // Trims characters at or below a space from both ends. For example, " 150000 " ends with st 1
    // and et 6, which keeps "150000".
    while (st <= et) {
        val s = priceWithoutSpaces[if (!startFound) st else et].code <= ' '.code
        if (!startFound) {
            if (!s) {
                startFound = true
            } else {
                st++
            }
        } else {
            if (!s) {
                break
            }
            et--
        }
    }
    var priceWithoutSpace = priceWithoutSpaces.subSequence(st, et + 1).toString()
    priceWithoutSpace = formatter.format(priceWithoutSpace.toDouble())
    // The escaped replacement swaps every comma for a dot, so "150,000" becomes "150.000".
    priceWithoutSpace = priceWithoutSpace.replace(",".toRegex(), "\\.")
    if (priceWithoutSpace.endsWith(".00")) {
        val centsIndex = priceWithoutSpace.lastIndexOf(".00")
        if (centsIndex != -1) {
            priceWithoutSpace = priceWithoutSpace.substring(0, centsIndex)
        }
    }
    // The result gets the đ suffix, as in "150.000 đ".
    return String.format("%s đ", priceWithoutSpace)
}

@BindingAdapter("sellingPrice")
fun setSellingPricing(view: TextView, pricing: PricingEntity?) {
    // A null pricing passes a null price to the formatter.
    view.text = Utils.getFormattedSellingPrice(view.context, pricing?.androidSellingPrice)
}

@BindingAdapter("originalgPrice")
fun setOriginalPricing(view: TextView, pricing: PricingEntity?) {
    // Uses the base price, formatted with the same selling-price formatter.
    view.text = Utils.getFormattedSellingPrice(view.context, pricing?.androidPrice)
}

/**
 * The JvmName avoids a JVM signature clash with the Int-parameter isColorDark.
 */
@JvmName("isColorDarkOf")
fun Int.isColorDark(): Boolean = isColorDark(this)
