/*
 * Renders LiveClassEntity items as course tiles with a live badge and reports a tapped tile's
 * entity through the constructor callback. Each holder registers its click listener once and reads
 * modelObj, which every bindData call replaces. A click therefore reports whichever entity was
 * bound last. The price field is hidden, and the selling-price field shows a live label instead of
 * an amount.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.databinding.ItemCourseTileBinding

class LiveClassHomeAdapter(
    private val onCourseClick: (LiveClassEntity) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val binding = ItemCourseTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseTypeViewHolder(binding, onCourseClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    class CourseTypeViewHolder(
        private var binding: ItemCourseTileBinding,
        private val onCourseClick: (LiveClassEntity) -> Unit
    ) :
        BaseViewHolder<BaseModel>(binding.root) {

        /**
         * Assigned on each bind. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var modelObj: LiveClassEntity

        /**
         * The listener is set once per holder, not once per bind. It reads modelObj only when
         * clicked, so it stays correct after the holder is recycled.
         */
        init {
            binding.cardView.setOnClickListener {
                onCourseClick.invoke(modelObj)
            }
        }

        override fun bindData(model: BaseModel) {
            with(binding) {
                // An item of any other BaseModel type fails this cast with ClassCastException.
                modelObj = model as LiveClassEntity

                // The image is loaded only when a URL is present. With null, backgroundImage is
                // cleared.
                modelObj.imageLandscape?.let { url ->
                    Glide.with(backgroundImage.context)
                        .load(DataUtils.normalizeAvatarUrl(url))
                        .into(backgroundImage)
                } ?: Glide.with(backgroundImage.context).clear(backgroundImage)
                // The badge is made visible and loaded from a drawable resource on every bind,
                // whatever the entity's data.
                ivTopTag2.setVisibility(true)
                Glide.with(ivTopTag2.context)
                    .load(R.drawable.live_mini_banner)
                    .into(ivTopTag2)

                tvTitle.text = modelObj.title
                tvDesc.text = modelObj.description
                // Only the first author's name is shown. A null or empty list clears the text, so
                // a recycled tile does not keep the previous author.
                val authors = modelObj.authors
                if (!authors.isNullOrEmpty()) {
                    tvAuthors.text = authors[0].name
                } else {
                    tvAuthors.text = ""
                }

                // The price is hidden, and tvSellingPrice carries the live_now label.
                tvPrice.visibility = View.GONE
                tvSellingPrice.text = tvSellingPrice.context.getString(R.string.live_now)
            }
        }
    }
}
