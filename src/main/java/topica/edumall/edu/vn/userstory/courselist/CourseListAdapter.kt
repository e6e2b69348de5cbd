/*
 * Binds a held list of courses to RecyclerView rows that show a title, a selling price, a price
 * and a round icon. Each CourseHolder remembers the entity it last bound. Taps on its "get" button
 * pass that entity to onItemClick. updateData clears and refills the same MutableList given to the
 * constructor, so the caller's list changes too, and then redraws every row.
 */
package topica.edumall.edu.vn.userstory.courselist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class CourseListAdapter(private var list: MutableList<CourseEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((CourseEntity) -> Unit)? = null
    inner class CourseHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Set on each bind so that a recycled holder reports its current course when tapped.
         * Before the first bind it is null, so taps are ignored.
         */
        private var courseEntity: CourseEntity? = null
        private val icon = itemView.findViewById<ImageView>(R.id.course_image)
        private val title = itemView.findViewById<TextView>(R.id.title)
        private val get = itemView.findViewById<DefaultButton>(R.id.get)
        private val sellingPrice = itemView.findViewById<TextView>(R.id.sellingPrice)
        private val price = itemView.findViewById<TextView>(R.id.price)

        init {
            get.setOnClickListener {
                courseEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }


        fun bind(
            user: CourseEntity?,
            position: Int
        ) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(
            courseEntity: CourseEntity,
            position: Int
        ) {
            Timber.d("[AndroidPrice]-->>CLA" + courseEntity.pricing.androidPrice)
            Timber.d("[AndroidSellingPrice]-->>CLA" + courseEntity.pricing.androidSellingPrice)
            this.courseEntity = courseEntity
            title.text = courseEntity.title
            // The selling price is formatted here with the view's context, while the regular price
            // uses a string already formatted on the entity.
            sellingPrice.text = Utils.getFormattedSellingPrice(
                view.context,
                courseEntity.pricing.androidSellingPrice
            )
            price.text = courseEntity.pricing.formattedPrice
            // Glide loads the icon with a circle crop, showing ic_error both while loading and
            // when the load fails.
            Glide.with(icon.context)
                .load(courseEntity.getIcon())
                .circleCrop()
                .apply(RequestOptions().placeholder(R.drawable.ic_error).error(R.drawable.ic_error))
                .into(icon)
        }
    }

    /**
     * Only one view type exists, so every row inflates item_course into a CourseHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false))
        return CourseHolder(view)
    }

    /**
     * There is no diffing, so notifyDataSetChanged rebinds all visible rows even when few items
     * changed.
     */
    fun updateData(data: List<CourseEntity>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds because onCreateViewHolder creates only CourseHolder instances.
        val entity = list[position]
        (holder as CourseHolder).bind(entity, position)
    }

}
