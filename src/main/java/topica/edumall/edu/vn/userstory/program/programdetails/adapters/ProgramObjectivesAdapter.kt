/*
 * Builds a mixed list of five row kinds: title headers, objectives, courses, separators and
 * spacers. getItemViewType classifies each item by its runtime class into a
 * ProgramObjectiveWidgetTypes value. onCreateViewHolder turns that value into the matching layout
 * and holder, and onBindViewHolder passes the item to that holder. The onItemClick callback given
 * at construction is handed only to course holders.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseEntity
import topica.edumall.edu.vn.data.entities.SeparatorModel
import topica.edumall.edu.vn.data.entities.TitleEntity
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity
import topica.edumall.edu.vn.userstory.program.programdetails.common.ProgramObjectiveWidgetTypes
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ObjectiveCourseVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ObjectiveTitleVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.ObjectiveVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.SeparatorItemVH
import topica.edumall.edu.vn.userstory.program.programdetails.vh.SpaceVH

class ProgramObjectivesAdapter(private val onItemClick: (data: BaseModel?, pos: Int) -> Unit) : BaseAdapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match the type that getItemViewType assigns. Any type without a branch,
        // SPACE included, gets a SpaceVH inflated from item_list_space.
        return when (viewType) {
            ProgramObjectiveWidgetTypes.HEADER.type -> ObjectiveTitleVH(inflater.inflate(R.layout.item_objective_title, parent, false))
            ProgramObjectiveWidgetTypes.OBJECTIVE.type -> ObjectiveVH(inflater.inflate(R.layout.item_icon_text_row, parent, false))
            // Only course holders are given onItemClick; the other holders are built from their
            // view alone.
            ProgramObjectiveWidgetTypes.COURSE.type -> ObjectiveCourseVH(inflater.inflate(R.layout.item_objective_course, parent, false),onItemClick)
            ProgramObjectiveWidgetTypes.SEPARATOR.type -> SeparatorItemVH(inflater.inflate(R.layout.item_separator_layout, parent, false))
            else -> SpaceVH(inflater.inflate(R.layout.item_list_space, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        val item = getItemAtPos(position)
        holder.bindData(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Items are classified by runtime class, and the first matching branch wins. For example,
        // a TitleEntity becomes HEADER and a CourseEntity becomes COURSE. An item of any unlisted
        // class, or a null item, becomes SPACE, so it is shown as a spacer row.
        return when (getItemAtPos(position)) {
            is TitleEntity -> ProgramObjectiveWidgetTypes.HEADER.type
            is ObjectiveEntity -> ProgramObjectiveWidgetTypes.OBJECTIVE.type
            is CourseEntity -> ProgramObjectiveWidgetTypes.COURSE.type
            is SeparatorModel -> ProgramObjectiveWidgetTypes.SEPARATOR.type
            else -> ProgramObjectiveWidgetTypes.SPACE.type
        }
    }
}
