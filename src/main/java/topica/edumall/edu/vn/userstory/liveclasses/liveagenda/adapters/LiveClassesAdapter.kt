/*
 * Shows a mixed list of live-class sessions, date headers and separators in one RecyclerView.
 * getItemViewType maps each item's runtime class to a LiveClassesWidgetTypes code,
 * onCreateViewHolder turns that code into the matching holder and layout, and onBindViewHolder
 * hands the item to that holder's bindData. Only session holders get the click callback, which
 * receives the clicked item and its position.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.liveclasses.DateEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils.LiveClassesWidgetTypes.DATE
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils.LiveClassesWidgetTypes.SEPARATOR
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils.LiveClassesWidgetTypes.SESSION
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.vh.DateItemVH
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.vh.SessionItemVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.SeparatorItemVH

class LiveClassesAdapter(
    private val onItemClick: (item: BaseModel, position: Int) -> Unit,
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: BaseViewHolder<BaseModel> =
            if (viewType == SESSION.type) {
                SessionItemVH(inflater.inflate(R.layout.item_session, parent, false), onItemClick)
            } else if (viewType == DATE.type) {
                DateItemVH(inflater.inflate(R.layout.item_date, parent, false))
            } else {
                SeparatorItemVH(inflater.inflate(R.layout.item_separator_layout, parent, false))
            }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    /**
     * An item that is neither a LiveClassEntity nor a DateEntity is typed SEPARATOR, so every item
     * gets a holder; for example, a DateEntity yields 1 and then a DateItemVH.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItemAtPos(position)) {
            is LiveClassEntity -> SESSION.type
            is DateEntity -> DATE.type
            else -> SEPARATOR.type
        }
    }
}
