/*
 * Shows a paged list of courses in a RecyclerView. Paging feeds in CourseEntity items, and
 * CourseComparator tells it which rows changed. Each CourseHolder draws one course's title, prices
 * and round icon. A tap on a row's get button passes that row's course to onItemClick, which the
 * screen sets after it creates the adapter.
 */
package topica.edumall.edu.vn.userstory.courselist

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class CourseListPagingAdapter : PagingDataAdapter<CourseEntity, CourseListPagingAdapter.CourseHolder>(CourseComparator) {

    /**
     * Set by the caller; while it is null, taps on get are ignored.
     */
    var onItemClick: ((CourseEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListPagingAdapter.CourseHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course,parent,false)
        return CourseHolder(view)
    }

    override fun onBindViewHolder(holder: CourseListPagingAdapter.CourseHolder, position: Int) {
        val course = getItem(position) as CourseEntity
        holder.bind(course, position)
    }

    object CourseComparator : DiffUtil.ItemCallback<CourseEntity>() {
        /**
         * Two items count as the same course when their ids match, so a reloaded page keeps row
         * positions and animations for courses already on screen.
         */
        override fun areItemsTheSame(oldItem: CourseEntity, newItem: CourseEntity): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * A row is redrawn only when the course's equality check reports a change, for example a
         * new selling price.
         */
        override fun areContentsTheSame(oldItem: CourseEntity, newItem: CourseEntity): Boolean {
            return oldItem == newItem
        }
    }

    inner class CourseHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val icon = view.findViewById<ImageView>(R.id.course_image)
        private val title = view.findViewById<TextView>(com.hbb20.R.id.title)
        private val get = view.findViewById<DefaultButton>(R.id.get)
        private val sellingPrice = view.findViewById<TextView>(R.id.sellingPrice)
        private val price = view.findViewById<TextView>(R.id.price)
        /**
         * Holds the course last bound to this holder. The click listener is set once, and holders
         * are reused for other positions, so the listener reads this field at tap time.
         */
        private var courseEntity: CourseEntity? = null

        init {
            get.setOnClickListener {
                courseEntity?.let {
                    onItemClick?.invoke(it)  //nếu khác null thì mới bắn sự kiện
                }
            }
            // The original price is always drawn struck through. It is set once here because every
            // row shows it the same way.
            price.setPaintFlags(price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG);
        }

        fun bind(user: CourseEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            }
            else {
                showUserData(user, position)
            }
        }

        private fun showUserData(courseEntity: CourseEntity, position: Int) {

            Timber.d("[AndroidPrice]-->>" + courseEntity.pricing.androidPrice)
            Timber.d("[AndroidSellingPrice]-->>" + courseEntity.pricing.androidSellingPrice)

            this.courseEntity = courseEntity
            title.setText(courseEntity.title)

            val context = view.context
            val sPrice = Utils.getFormattedSellingPrice(context, courseEntity.pricing.androidSellingPrice)
            val oPrice = Utils.getFormattedPrice(context, courseEntity.pricing.androidPrice)

            // Free courses show the free label instead of the formatted selling price. The
            // struck-through original price is still set below.
            sellingPrice.setText(if (courseEntity.pricing.isFreeCourse) view.context.getString(R.string.free_course) else sPrice)
            price.setText(oPrice)

            // Loads the icon with a circle crop, showing ic_error while it loads and if the load
            // fails.
            Glide.with(icon.context)
                .load(courseEntity.getIcon())
                .circleCrop()
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_error)
                        .error(R.drawable.ic_error)
                )
                .into(icon)
        }
    }
}
