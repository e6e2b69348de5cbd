/*
 * Shows search results as course cards, switching a row to a loading row when its course model's
 * type is not zero. getItemViewType picks the row kind from the item, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder back to that kind to bind the same
 * item.
 */
package topica.edumall.edu.vn.userstory.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.databinding.ItemCourseCardBinding
import topica.edumall.edu.vn.databinding.ItemLoadingBinding
import topica.edumall.edu.vn.userstory.search.viewholder.SearchLoadingViewHolder
import topica.edumall.edu.vn.userstory.search.viewholder.SearchViewHolder

class Search2Adapter(private val onCourseClick: (CourseViewModel) -> Unit) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    private var DATA = 0
    private val LOADER = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when (viewType) {
            // Course cards receive the click callback; any other view type falls through to the
            // loading holder.
            DATA -> {
                SearchViewHolder(ItemCourseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCourseClick)
            }
            else -> SearchLoadingViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        if (holder.itemViewType == DATA) {
            (holder as SearchViewHolder).bindData(getItemAtPos(position))
        } else
            (holder as SearchLoadingViewHolder).bindData(getItemAtPos(position))
    }

    private val onSeeMoreClickListener: (Int) -> Unit = {
        notifyItemChanged(it)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a CourseViewModel or this cast throws; type 0 gives a course card,
        // and any other value, such as 1, gives the loading row.
        return if ((getItemAtPos(position) as CourseViewModel).type == 0)
            DATA
        else LOADER

    }
}
