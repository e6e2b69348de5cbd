// Stand-in for thoughtbot's expandable RecyclerView adapter on AndroidX (the only served build, 1.0,
// extends the support library's RecyclerView). Lists each group, followed by its items while it is
// expanded; tapping a group expands or collapses it, tells its holder (expand()/collapse()) and the
// GroupExpandCollapseListener. Groups start collapsed.
package com.thoughtbot.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    val groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val expanded = BooleanArray(groups.size)
    private var groupExpandCollapseListener: GroupExpandCollapseListener? = null

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH
    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)
    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    fun setOnGroupExpandCollapseListener(listener: GroupExpandCollapseListener?) {
        groupExpandCollapseListener = listener
    }

    private fun toggleGroup(flatPosition: Int): Boolean {
        val (groupIndex, _) = unflatten(flatPosition)
        val group = groups[groupIndex]
        val count = group.items.size
        expanded[groupIndex] = !expanded[groupIndex]
        // Both branches tell the listener even for a group with no items, and the group's own row
        // is not notified as changed, unlike thoughtbot's adapter, which notifies the group's row
        // and tells the listener only when the group has items.
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPosition + 1, count)
            groupExpandCollapseListener?.onGroupExpanded(group)
        } else {
            notifyItemRangeRemoved(flatPosition + 1, count)
            groupExpandCollapseListener?.onGroupCollapsed(group)
        }
        return expanded[groupIndex]
    }

    override fun getItemCount() = groups.indices.sumOf { 1 + if (expanded[it]) groups[it].items.size else 0 }

    override fun getItemViewType(position: Int) = if (unflatten(position).second < 0) GROUP else CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP) onCreateGroupViewHolder(parent, viewType).also { holder ->
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    if (toggleGroup(position)) holder.expand() else holder.collapse()
                }
            }
        } else onCreateChildViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupIndex, childIndex) = unflatten(position)
        val group = groups[groupIndex]
        if (childIndex < 0) {
            val groupHolder = holder as GVH
            onBindGroupViewHolder(groupHolder, position, group)
            if (expanded[groupIndex]) groupHolder.expand() else groupHolder.collapse()
        } else {
            onBindChildViewHolder(holder as CVH, position, group, childIndex)
        }
    }

    // (group index, child index), the child index -1 for the group's own row
    private fun unflatten(position: Int): Pair<Int, Int> {
        var remaining = position
        groups.forEachIndexed { index, group ->
            if (remaining == 0) return index to -1
            remaining--
            val children = if (expanded[index]) group.items.size else 0
            if (remaining < children) return index to remaining
            remaining -= children
        }
        throw IndexOutOfBoundsException("No item at $position")
    }

    private companion object {
        const val CHILD = 1
        const val GROUP = 2
    }
}
