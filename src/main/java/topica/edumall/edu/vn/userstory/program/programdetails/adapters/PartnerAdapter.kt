/*
 * Shows partner rows inflated from item_partner and held by a PartnerVH. Binding looks up the item
 * at the bound position and passes it to the holder's bindData.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.PartnerVH

class PartnerAdapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    /**
     * The view type is unused, so every row is built the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
            LayoutInflater.from(parent.context).inflate(R.layout.item_partner, parent, false).run {
                PartnerVH(this)
            }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }
}
