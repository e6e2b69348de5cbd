/*
 * Lets layout XML set an ImageView's favourite icon via favIcon, showing ic_fav_fill when true and
 * ic_fav_holo when false.
 */
package topica.edumall.edu.vn.userstory.coursedetails.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import topica.edumall.edu.vn.R

@BindingAdapter("favIcon")
fun loadImage(view: ImageView, active: Boolean) {
    when (active) {
        true -> view.setImageResource(R.drawable.ic_fav_fill)
        false -> view.setImageResource(R.drawable.ic_fav_holo)
    }
}
