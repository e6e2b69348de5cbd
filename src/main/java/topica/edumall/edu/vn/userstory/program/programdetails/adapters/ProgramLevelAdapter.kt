/*
 * Shows program levels as rows from item_program_level. Each ProgramLevelVH receives the
 * onLevelItemClick callback once, when it is created. Binding only passes the item at the
 * position, so any click reporting is up to the holder.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ProgramLevelVH

class ProgramLevelAdapter(private val onLevelItemClick: (data: BaseModel?, pos: Int) -> Unit) : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
            LayoutInflater.from(parent.context).inflate(R.layout.item_program_level, parent, false).run {
                // Since the callback is handed over at creation, a recycled holder keeps the same
                // callback instance across every rebind.
                ProgramLevelVH(this, onLevelItemClick)
            }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }
}
