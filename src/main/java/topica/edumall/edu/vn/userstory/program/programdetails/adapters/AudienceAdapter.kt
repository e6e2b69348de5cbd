/*
 * Turns each item of the adapter's list into a row inflated from item_audience and held by an
 * AudienceVH. Creating a holder only inflates the layout. Binding looks up the item at the bound
 * position with getItemAtPos and hands it to the holder's bindData.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.AudienceVH

class AudienceAdapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audience, parent, false).run {
                AudienceVH(this)
            }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // A recycled holder is rebound here with whatever item now sits at this position, so the
        // adapter keeps no per-row state of its own.
        holder.bindData(getItemAtPos(position))
    }
}
