/*
 * Shows paged courses in a RecyclerView. Each row inflated from item_course shows a title, a
 * selling price, a struck-through list price and a circular image loaded with Glide. The
 * comparator lets the adapter diff incoming pages, and a row's get button passes its course to the
 * onItemClick callback that the owner assigns.
 */
package topica.edumall.edu.vn.userstory.suggestions

import android.content.res.Resources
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
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class SuggestionsPagingAdapater : PagingDataAdapter<CourseEntity, SuggestionsPagingAdapater.CourseHolder>(CourseComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return CourseHolder(view)
    }

    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        holder.bind(getItem(position) as CourseEntity, position)
    }

    /**
     * Rows match by id. Contents match by CourseEntity equality, so the same id with changed
     * fields is rebound in place.
     */
    object CourseComparator: DiffUtil.ItemCallback<CourseEntity>(){
        override fun areItemsTheSame(oldItem: CourseEntity, newItem: CourseEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CourseEntity, newItem: CourseEntity): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * The callback is read when a click happens, so assigning it after rows are bound still works;
     * clicks do nothing while it is null.
     */
    var onItemClick: ((CourseEntity) -> Unit)? = null

    inner class CourseHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the course from the latest bind, because the click listener is set only once in
         * init while holders are reused across rows.
         */
        private var courseEntity: CourseEntity? = null

        private val icon: ImageView = view.findViewById(R.id.course_image)
        private val title: TextView = view.findViewById(R.id.title)
        private val get: DefaultButton = view.findViewById(R.id.get)
        private val sellingPrice: TextView = view.findViewById(R.id.sellingPrice)
        private val price: TextView = view.findViewById(R.id.price)

        init {
            get.setOnClickListener{
                courseEntity?.let { it1 -> onItemClick?.invoke(it1) }
            }
            // The strike-through is applied once at creation and persists across rebinds.
            price.paintFlags = price.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        }

        fun bind(user: CourseEntity?, position: Int){
            if (user == null){
                val resources: Resources = itemView.resources
            }
            else{
                showUserData(user, position)
            }
        }

        private fun showUserData(course: CourseEntity, position: Int) {
            courseEntity = course
            title.text = course.title
            val context = view.context
            sellingPrice.setText(Utils.getFormattedSellingPrice(context, course.pricing?.androidSellingPrice))
            price.setText(Utils.getFormattedPrice(context, course.pricing?.androidPrice))

            // One error drawable serves as both the placeholder and the failure image. Loading
            // into a reused ImageView replaces that view's earlier Glide request.
            Glide.with(icon.context)
                .load(course.getIcon())
                .circleCrop()
                .apply(RequestOptions().placeholder(R.drawable.ic_error).error(R.drawable.ic_error))
                .into(icon)
        }
    }
}
