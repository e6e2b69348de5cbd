/*
 * The children are built in code rather than inflated from a layout, and bind fills them from a
 * CourseCheckoutInfo.
 */
package topica.edumall.edu.vn.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo

/**
 * The course being bought, as one row: its image, then its title over its selling price.
 */
class CourseView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val title = TextView(context)
    private val price = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 64 dp in pixels is the image's square side; a quarter of it (16 dp) pads the text away
        // from the image.
        val size = (resources.displayMetrics.density * 64).toInt()
        addView(image, LayoutParams(size, size))
        // Width 0 with weight 1 lets the text column take all the space the image leaves.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(size / 4, 0, 0, 0)
            addView(title)
            addView(price)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * A null course blanks the title, while the image keeps its last picture, since loadImage
     * ignores a null source.
     */
    fun bind(course: CourseCheckoutInfo?) {
        image.loadImage(course?.image, requestOptions = RequestOptions().centerCrop())
        title.text = course?.title
        price.text = Utils.getFormattedSellingPrice(context, course?.androidSellingPrice)
    }
}
