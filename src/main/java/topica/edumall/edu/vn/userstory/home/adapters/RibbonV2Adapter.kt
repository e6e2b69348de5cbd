/*
 * Shows ribbon banner entries as images. onCreateViewHolder inflates an ItemRibbonBinding row, and
 * onBindViewHolder passes the model from getItemAtPos to RibbonViewHolder.bindData, which loads
 * the entry's image into ivBanner with Glide.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.databinding.ItemRibbonBinding

class RibbonV2Adapter : BaseAdapter<BaseViewHolder<BaseModel>>() {
    class RibbonViewHolder(private var binding: ItemRibbonBinding) :
        BaseViewHolder<BaseModel>(binding.root) {
        override fun bindData(model: BaseModel) {
            // The cast requires every item to be an Entries; any other BaseModel throws
            // ClassCastException here.
            val entries = model as Entries
            Glide.with(binding.ivBanner.context).load(entries.image).into(binding.ivBanner)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RibbonViewHolder(ItemRibbonBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseModel>,
        position: Int
    ) {
        holder.bindData(getItemAtPos(position))
    }
}
