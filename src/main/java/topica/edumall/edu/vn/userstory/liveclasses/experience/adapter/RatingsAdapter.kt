/*
 * Lists rating items with one RatingVH per row, inflated from item_liveclass_feedback; the like
 * and dislike callbacks are passed to every holder, which calls them with the clicked item and its
 * position.
 */
package topica.edumall.edu.vn.userstory.liveclasses.experience.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.liveclasses.experience.vh.RatingVH

class RatingsAdapter(
    private val onLikeClick: (BaseModel, Int) -> Unit,
    private val onDislikeClick: (BaseModel, Int) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return RatingVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_liveclass_feedback, parent, false), onLikeClick, onDislikeClick
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        // Items come from BaseAdapter through getItemAtPos, and RatingVH casts each one to
        // SubEntityReview.
        holder.bindData(getItemAtPos(position))
    }
}
