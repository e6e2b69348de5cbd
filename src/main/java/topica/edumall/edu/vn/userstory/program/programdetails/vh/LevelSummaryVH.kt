/*
 * Binds a Summary as a row that expands and collapses. It shows the title and description, resets
 * the expandable part to collapsed on every bind, and toggles it when the row is tapped.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.TextView

import com.skydoves.expandablelayout.ExpandableLayout

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.Summary

class LevelSummaryVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        val story = model as Summary
        // Holders are recycled, so a row could keep the expanded state of an earlier item.
        // Collapsing here makes every bind start collapsed.
        if (itemView.findViewById<ExpandableLayout>(R.id.expandable).isExpanded) {
            itemView.findViewById<ExpandableLayout>(R.id.expandable).collapse()
        }
        // Each bind replaces the listener, so a recycled row only ever has one toggle. It reads
        // isExpanded at click time to decide which way to go.
        itemView.setOnClickListener {
            if (itemView.findViewById<ExpandableLayout>(R.id.expandable).isExpanded) {
                itemView.findViewById<ExpandableLayout>(R.id.expandable).collapse()
            } else {
                itemView.findViewById<ExpandableLayout>(R.id.expandable).expand()
            }
        }
        itemView.findViewById<TextView>(R.id.tv_summary_title).text = story.title
        itemView.findViewById<TextView>(R.id.tv_summary_desc).text = story.description
    }
}
