/*
 * Shows SubCategory items with ListAdapter diffing through getDiffSubCategoryCallback. Three
 * callbacks are given to every SubCategoryViewHolder: expand, which also receives an Int, see-all,
 * and topic clicks with their TagSubCategory. Binding a row passes the item at that position to
 * bindData.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import topica.edumall.edu.vn.data.entities.interest.category.SubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagSubCategory
import topica.edumall.edu.vn.data.entities.interest.category.Topic
import topica.edumall.edu.vn.databinding.ItemSubCategoryBinding
import topica.edumall.edu.vn.userstory.interest.home.viewholder.SubCategoryViewHolder

/**
 * The adapter only forwards the callbacks. Whatever the expand Int and the TagSubCategory mean is
 * decided by SubCategoryViewHolder and by the code that supplies these lambdas.
 */
class SubCategoryAdapter(
    private val onExpandClick: (SubCategory, Int) -> Unit,
    private val onSeeAllClick: (SubCategory) -> Unit,
    private val onTopicClick: (Topic, TagSubCategory) -> Unit
) :
    ListAdapter<SubCategory, SubCategoryViewHolder>(getDiffSubCategoryCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding =
            ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A new holder is built per inflated row, each holding the same three lambdas.
        return SubCategoryViewHolder(binding, onExpandClick, onSeeAllClick, onTopicClick)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }
}
