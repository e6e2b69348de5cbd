/*
 * Shows the values of several filters as one flat, tappable list. setItems pairs each value with
 * its filter, so rows are bound by position while getSection can still map a position back to a
 * filter. A click flips the value's flag in place, redraws that row, then passes the value to the
 * callback.
 */
package topica.edumall.edu.vn.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemSelectableBinding
import topica.edumall.edu.vn.ui.viewholders.SelectableViewHolder
import topica.edumall.edu.vn.ui.viewmodels.FilterViewModel
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

interface FilterListAdapterCallback {
    fun itemSelectionChanged(item: SelectableViewModel)
}

/**
 * One row per value of every filter, section after section; a tap toggles the value.
 */
class FilterListAdapter(private val callback: FilterListAdapterCallback) : RecyclerView.Adapter<SelectableViewHolder>() {

    private var sections: List<FilterViewModel> = emptyList()
    private var rows: List<Pair<FilterViewModel, SelectableViewModel>> = emptyList()

    fun setItems(items: List<FilterViewModel>) {
        sections = items
        // Example: filters A with values a1, a2 and B with b1 give rows (A,a1), (A,a2), (B,b1), so
        // the count is 3, getSection(2) is B and getSection(3) is null; a filter with no values
        // adds no row.
        rows = items.flatMap { section -> section.values.map { section to it } }
        notifyDataSetChanged()
    }

    /**
     * The filter the row at position belongs to.
     */
    fun getSection(position: Int): FilterViewModel? = rows.getOrNull(position)?.first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectableViewHolder(ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = rows[position].second
        holder.bind(item)
        holder.itemView.setOnClickListener {
            item.selected = !item.selected
            notifyItemChanged(holder.adapterPosition)
            callback.itemSelectionChanged(item)
        }
    }

    override fun getItemCount() = rows.size
}
