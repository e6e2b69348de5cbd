/*
 * Lists teachers as item_teacher rows that show an avatar and a full name, and calls
 * onTeacherItemClick with the tapped teacher. Each holder casts its BaseModel to Nodes, loads the
 * normalized avatar URL with Glide and joins the first and last names with one space.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.Nodes
import topica.edumall.edu.vn.databinding.ItemTeacherBinding

class TeacherAdapter(private val onTeacherItemClick: (Nodes) -> Unit) : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        val binding = ItemTeacherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherViewHolder(binding, onTeacherItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }


    class TeacherViewHolder(
        private var binding: ItemTeacherBinding,
        private val onTeacherItemClick: (Nodes) -> Unit
    ) : BaseViewHolder<BaseModel>(binding.root) {


        override fun bindData(model: BaseModel) {
            // Items of any other BaseModel type throw ClassCastException here.
            val nodes = model as Nodes
            Glide.with(binding.ivAvater.context).load(DataUtils.normalizeAvatarUrl(nodes.avatar.url)).into(binding.ivAvater)
            binding.tvTitle.text = nodes.firstName + " " + nodes.lastName

            // This is set on every bind, so the callback receives the teacher currently shown
            // rather than one from an earlier binding of this recycled holder.
            binding.root.setOnClickListener { onTeacherItemClick(nodes) }
        }
    }
}
