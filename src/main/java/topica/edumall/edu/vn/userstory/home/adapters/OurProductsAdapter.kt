/*
 * Shows a list of Entries as product cards. onCreateViewHolder inflates one ItemOurProductsBinding
 * per row, and onBindViewHolder takes the model for the position from BaseAdapter's getItemAtPos
 * and hands it to the holder. The holder then loads the image with Glide and fills in the title
 * and description.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.databinding.ItemOurProductsBinding

class OurProductsAdapter: BaseAdapter<BaseViewHolder<BaseModel>>() {

    /**
     * Every position uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemBinding: ItemOurProductsBinding =
            ItemOurProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OurProductsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        val item = getItemAtPos(position)
        holder.bindData(item)
    }

    class OurProductsViewHolder(private val binding: ItemOurProductsBinding): BaseViewHolder<BaseModel>(binding.root) {
        override fun bindData(model: BaseModel) {
            // The cast throws ClassCastException if the adapter holds a BaseModel that is not an
            // Entries, so only Entries may be put into this adapter's data.
            val item = model as  Entries
            // DiskCacheStrategy.ALL keeps both the fetched source and the resized result on disk,
            // so rebinding a recycled holder to the same image can be served from disk.
            Glide.with(binding.ivProduct.context)
                .load(item.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivProduct)
            binding.tvTitle.text = item.title
            binding.tvdesc.text = item.description

        }

    }
}
