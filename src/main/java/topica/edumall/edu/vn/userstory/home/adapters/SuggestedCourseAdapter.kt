/*
 * Shows suggested courses in a RecyclerView, one item_course row per entity, and reports taps on a
 * row's get button through onItemClick. onCreateViewHolder inflates the row and onBindViewHolder
 * hands the list element at that position to the holder. The holder keeps that entity so the
 * button's listener can pass it on. updateData replaces the whole backing list and redraws every
 * row.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class SuggestedCourseAdapter (private val list: MutableList<SuggestedCourseEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read at click time rather than when a holder is created, so it may be set or
     * replaced after rows exist. While it is null, taps do nothing.
     */
    var onItemClick: ((SuggestedCourseEntity) -> Unit)? = null

    inner class SuggestedCourseHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var suggestedCourseEntity: SuggestedCourseEntity? = null

        private val icon = view.findViewById<ImageView>(R.id.course_image)
        private val title = view.findViewById<TextView>(R.id.title)

        private val get = view.findViewById<DefaultButton>(R.id.get)
        private val sellingPrice = view.findViewById<TextView>(R.id.sellingPrice)
        private val price = view.findViewById<TextView>(R.id.price)

        init {
            // The listener is attached once per holder and reads suggestedCourseEntity only when
            // clicked, so a recycled holder reports whichever entity it was last bound to.
            get.setOnClickListener {
                suggestedCourseEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        fun bind(user: SuggestedCourseEntity?, position: Int) {
            // onBindViewHolder always passes a non-null list element, so calls from this adapter
            // only reach the else branch.
            if (user == null) {
                view.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(suggestedCourseEntity: SuggestedCourseEntity, position: Int) {
            this.suggestedCourseEntity = suggestedCourseEntity

            title.text = suggestedCourseEntity.title
            sellingPrice.text = Utils.getFormattedSellingPrice(view.context, suggestedCourseEntity.pricing?.androidSellingPrice)
            price.text = suggestedCourseEntity.pricing?.formattedPrice
            icon.loadImage(suggestedCourseEntity.getIcon(), R.drawable.ic_error, requestOptions = RequestOptions().circleCrop())

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return SuggestedCourseHolder(view)
    }

    fun updateData(data: List<SuggestedCourseEntity>) {
        // The backing list is the instance given to the constructor, so clearing and refilling it
        // also changes the caller's list. notifyDataSetChanged then rebinds every visible row.
        this.list.clear()
        this.list.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = list[position]
        (holder as SuggestedCourseHolder).bind(entity, position)
    }
}
