/*
 * Renders chapter rows: each row is inflated from item_toeic_level_chapters into a ChapterVH, and
 * binding passes the item at the position to that holder.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ChapterVH

class CourseDetailAdapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    /**
     * viewType is ignored, so every row gets the same kind of holder whatever type the base
     * adapter reports.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
            LayoutInflater.from(parent.context).inflate(R.layout.item_toeic_level_chapters, parent, false).run {
                ChapterVH(this)
            }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }
}
