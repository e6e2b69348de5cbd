/*
 * Renders one SelectableViewModel into a list row: its name goes to the text view, and its
 * selected flag decides whether the selection marker shows.
 */
package topica.edumall.edu.vn.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemSelectableBinding
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

class SelectableViewHolder(private val binder: ItemSelectableBinding) : RecyclerView.ViewHolder(binder.root) {

    fun bind(selectable: SelectableViewModel) {
        binder.text.setText(selectable.name)
        if (selectable.selected) {
            binder.selected.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout doesn't shift
            // when selection toggles.
            binder.selected.visibility = View.INVISIBLE
        }
    }
}
