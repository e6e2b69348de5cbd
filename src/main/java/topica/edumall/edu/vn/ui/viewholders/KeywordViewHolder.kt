/*
 * Holds one keyword row's view binding and writes the given string, possibly null, into its
 * keyword view.
 */
package topica.edumall.edu.vn.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemKeywordBinding

class KeywordViewHolder(private val binder: ItemKeywordBinding) : RecyclerView.ViewHolder(binder.root) {

    fun bind(text: String?) {
        binder.keyword.setText(text)
    }
}
