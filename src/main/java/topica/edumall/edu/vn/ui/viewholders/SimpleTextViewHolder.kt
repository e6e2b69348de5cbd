/*
 * Holds a plain text row's binding; bind copies the given string, which may be null, into its text
 * view.
 */
package topica.edumall.edu.vn.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemSimpleTextBinding

class SimpleTextViewHolder(private val binder: ItemSimpleTextBinding) : RecyclerView.ViewHolder(binder.root) {

    fun bind(text: String?) {
        binder.text.setText(text)
    }
}
