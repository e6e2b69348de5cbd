/*
 * Binds related courses to item_course rows showing a round icon, a title, a selling price and a
 * struck-through list price, with a button that reports the chosen course through onItemClick. The
 * adapter keeps the list it was given by reference. When it is given the fragment's
 * relatedCoursesData, the two share one list, so updateData changes the fragment's copy too. Every
 * row uses the same holder type.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class RelatedCourseAdapter(
    private var list: MutableList<RelatedCourseEntity>,
    private val onItemClick: (RelatedCourseEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course, parent, false)

        return RelatedCourseHolder(layoutView)
    }

    /**
     * Replaces the contents in place and redraws every row, since no per-item diff is computed.
     */
    fun updateData(newList: List<RelatedCourseEntity>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates RelatedCourseHolder.
        val item = list?.get(position) ?: return

        (holder as RelatedCourseHolder).bind(item, position)
    }

    inner class RelatedCourseHolder(private val view: View): RecyclerView.ViewHolder(view) {

        private val icon: ImageView = view.findViewById(R.id.course_image) as ImageView
        private val title: TextView = view.findViewById(com.hbb20.R.id.title) as TextView
        private val get: DefaultButton = view.findViewById(R.id.get) as DefaultButton

        private val sellingPrice: TextView = view.findViewById(R.id.sellingPrice) as TextView
        private val price: TextView = view.findViewById(R.id.price) as TextView
        private var relatedCourseEntity: RelatedCourseEntity? = null

        init {
            // Set once per holder rather than in bind, since the flag stays on the view when the
            // holder is recycled.
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        fun bind(user: RelatedCourseEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(relatedCourseEntity: RelatedCourseEntity, position: Int) {
            this.relatedCourseEntity = relatedCourseEntity
            title?.text = relatedCourseEntity.title
            // A free course shows the free_course string in place of the selling price; otherwise
            // androidSellingPrice is formatted, while the list price is always filled from
            // androidPrice.
            sellingPrice?.text = if (relatedCourseEntity.pricingEntity.isFreeCourse) this.view.context.getString(R.string.free_course) else Utils.getFormattedSellingPrice(this.view.context, relatedCourseEntity.pricingEntity.androidSellingPrice)
            price?.text = Utils.getFormattedPrice(this.view.context, relatedCourseEntity.pricingEntity.androidPrice)

            // The same ic_error drawable serves as the placeholder while the image loads and as
            // the fallback when loading fails.
            Glide.with(icon.context)
                .load(DataUtils.normalizeAvatarUrl(relatedCourseEntity.getIcon()))
                .circleCrop()
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_error)
                        .error(R.drawable.ic_error))
                .into(icon)

            // Only the button is clickable, not the whole row; the listener is reset on each bind
            // so a recycled holder reports its current course.
            get?.setOnClickListener {
                onItemClick(relatedCourseEntity)
            }
        }
    }
}
