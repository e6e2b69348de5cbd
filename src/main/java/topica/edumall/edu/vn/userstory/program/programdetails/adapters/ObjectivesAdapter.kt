/*
 * Lists objectives interleaved with separators using two view types. getItemViewType maps each
 * item to a ProgramObjectiveWidgetTypes value. onCreateViewHolder inflates the layout and holder
 * for that value. Binding then passes the item to whichever holder was created.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.SeparatorModel
import topica.edumall.edu.vn.userstory.program.programdetails.common.ProgramObjectiveWidgetTypes
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ObjectiveVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.SeparatorItemVH

class ObjectivesAdapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        // SEPARATOR gets a SeparatorItemVH. Any other type, not only OBJECTIVE, falls through to
        // ObjectiveVH with item_icon_text_row.
        return when (viewType) {
            ProgramObjectiveWidgetTypes.SEPARATOR.type -> SeparatorItemVH(inflater.inflate(R.layout.item_separator_layout, parent, false))
            else -> ObjectiveVH(inflater.inflate(R.layout.item_icon_text_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Only SeparatorModel instances map to SEPARATOR. Every other item maps to OBJECTIVE,
        // including a null one, since an is-check fails on null.
        return when (getItemAtPos(position)) {
            is SeparatorModel -> ProgramObjectiveWidgetTypes.SEPARATOR.type
            else -> ProgramObjectiveWidgetTypes.OBJECTIVE.type
        }
    }
}
