/*
 * Shows Categories as cards with a tag image, a tag name and a course count, and reports taps
 * through the constructor callback. The holder is nested rather than inner, so it does not touch
 * adapter state. bindData casts every item to Categories, so the adapter's items must be of that
 * type.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.databinding.ItemInterestCardBinding

class InterestCardAdapter(
    private val onInterestItemClick: (Categories) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val binding = ItemInterestCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterestViewHolder(binding, onInterestItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    class InterestViewHolder(
        private var binding: ItemInterestCardBinding,
        private val onInterestItemClick: (Categories) -> Unit
    ) :
        BaseViewHolder<BaseModel>(binding.root) {

        override fun bindData(model: BaseModel) {

            val obj = model as Categories
            with(binding) {
                // Glide loads the tag's image URL into ivInterest, using the view's own context.
                Glide.with(ivInterest.context).load(obj.tag.imageURL).into(ivInterest)

                tvTitle.text = obj.tag.name

                // Only counts above 1 use the plural string, so 0 and 1 both get the singular one.
                // Example: 3 gives interest_list_courses_count, and 1 gives
                // interest_list_course_count. The count is passed as text.
                if (obj.courseCount > 1) {
                    tvDesc.text = tvDesc.context.getString(
                        R.string.interest_list_courses_count,
                        obj.courseCount.toString()
                    )
                } else {
                    tvDesc.text = tvDesc.context.getString(
                        R.string.interest_list_course_count,
                        obj.courseCount.toString()
                    )
                }

                // The listener is reinstalled on every bind, so a recycled card reports the
                // category it now shows.
                root.setOnClickListener {
                    onInterestItemClick.invoke(obj)
                }
            }
        }
    }
}
