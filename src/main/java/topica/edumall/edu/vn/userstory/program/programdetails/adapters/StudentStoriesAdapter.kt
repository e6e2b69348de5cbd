/*
 * Shows student story cards from item_stories_new bound by a StudentStoryVH. Each card is resized
 * after layout to a share of the list's measured width. Binding passes the item at the position to
 * the holder.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.StudentStoryVH

class StudentStoriesAdapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<BaseModel> =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stories_new, parent, false)
                    .apply {
                        // Once the list is measured, each story card takes 90% of its width
                        post {
                            // post defers this to after the current layout pass, when
                            // parent.measuredWidth has a value; read during inflation it could
                            // still be 0. The existing layout params are changed in place, and the
                            // height is left to the card's content.
                            layoutParams.apply {
                                // toInt truncates, so a list 1085 px wide gives 0.9 × 1085 =
                                // 976.5, which becomes 976 px.
                                width = (parent.measuredWidth * 0.9).toInt()
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }.run {
                        StudentStoryVH(this)
                    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }
}
