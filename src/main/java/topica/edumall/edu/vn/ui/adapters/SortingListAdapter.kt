/*
 * Lists sortings as tappable rows and keeps at most one of them selected. A click clears every
 * item, sets the clicked one to the opposite of its earlier state and redraws the whole list,
 * since another row may have lost its mark. It then passes the clicked item to the callback, whose
 * selected flag tells whether it was chosen or cleared.
 */
package topica.edumall.edu.vn.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemSelectableBinding
import topica.edumall.edu.vn.ui.viewholders.SelectableViewHolder
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

interface SortingListAdapterCallback {
    fun itemSelectionChanged(item: SelectableViewModel)
}

/**
 * One row per sorting; at most one is selected, and tapping the selected one clears it.
 */
class SortingListAdapter(private val callback: SortingListAdapterCallback) : RecyclerView.Adapter<SelectableViewHolder>() {

    private var items: List<SelectableViewModel> = emptyList()

    fun setItems(items: List<SelectableViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectableViewHolder(ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Read before the loop below clears it; otherwise a tapped selected row could never be
            // cleared.
            val selected = !item.selected
            items.forEach { it.selected = false }
            item.selected = selected
            notifyDataSetChanged()
            callback.itemSelectionChanged(item)
        }
    }

    override fun getItemCount() = items.size
}
