/*
 * Shows authors as grid cells inflated from ribbon_item_grid_cell and bound by AuthorVH. Taps on a
 * cell go to the onAuthorItemClick callback given at construction, along with that cell's item and
 * position.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.AuthorVH

class AuthorAdapter(private val onAuthorItemClick: (data: BaseModel?, pos: Int) -> Unit) : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return LayoutInflater.from(parent.context).inflate(R.layout.ribbon_item_grid_cell, parent, false).run {
            AuthorVH(this)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // The listener is set on each bind rather than at creation, so a recycled cell reports the
        // item for its current position. The lambda captures the position passed to this bind and
        // looks up the item only when the tap happens.
        holder.itemView.setSafeOnClickListener {
            onAuthorItemClick(getItemAtPos(position), position)
        }
        holder.bindData(getItemAtPos(position))
    }
}
