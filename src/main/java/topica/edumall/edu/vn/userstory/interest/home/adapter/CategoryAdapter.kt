/*
 * Shows Category items in a RecyclerView: ListAdapter holds the submitted list and diffs each new
 * one with the callback from getDiffCallback. Each row is inflated from ItemCategoryBinding and
 * filled by CategoryViewHolder.bindData.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.databinding.ItemCategoryBinding
import topica.edumall.edu.vn.userstory.interest.home.viewholder.CategoryViewHolder

class CategoryAdapter(private val onCategoryClick: (Int) -> Unit) :
    ListAdapter<Category, CategoryViewHolder>(getDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The same onCategoryClick lambda is passed to every holder, so each row reports clicks
        // through one callback.
        return CategoryViewHolder(binding, onCategoryClick)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }


}
