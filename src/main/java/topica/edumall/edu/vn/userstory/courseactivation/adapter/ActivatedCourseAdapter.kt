/*
 * Recycler adapter that shows a fixed list of activated courses. Each row is inflated from one
 * layout and bound by position to show the course product's title, teacher and icon. The holder
 * keeps the last entity it showed. Glide loads the icon cropped to a circle, with one drawable
 * used both while loading and on error.
 */
package topica.edumall.edu.vn.userstory.courseactivation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.activatecourses.ActivateCourseEntity

/**
 * The list is read as given. Changes to it only appear after the usual RecyclerView notify calls.
 */
class ActivatedCourseAdapter(private val list: List<ActivateCourseEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_activation, parent, false)
        return ActivatedCourseHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = list[position]
        (holder as ActivatedCourseHolder).bind(result, position)
    }

    inner class ActivatedCourseHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var courseEntity: ActivateCourseEntity? = null
        /**
         * The views are looked up once per holder and reused each time the holder is rebound to
         * another position.
         */
        private val icon: ImageView = view.findViewById(R.id.productImage)
        private val name: TextView = view.findViewById(R.id.productName)
        private val teacherName: TextView = view.findViewById(R.id.teachername)

        fun bind(user: ActivateCourseEntity?, position: Int) {
            if (user == null) {
                itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(courseEntity: ActivateCourseEntity, position: Int) {
            this.courseEntity = courseEntity
            // A missing product sets both texts to null, which clears them, and passes a null
            // model to Glide.
            name.text = courseEntity.product?.title
            teacherName.text = courseEntity.product?.teacher
            Glide.with(icon.context)
                .load(courseEntity.product?.icon)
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
