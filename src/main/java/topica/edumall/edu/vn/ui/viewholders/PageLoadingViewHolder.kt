/*
 * Wraps the page-loading item layout; it has no bind step and shows only its root view.
 */
package topica.edumall.edu.vn.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemPageLoadingBinding

class PageLoadingViewHolder(binder: ItemPageLoadingBinding) : RecyclerView.ViewHolder(binder.root)
