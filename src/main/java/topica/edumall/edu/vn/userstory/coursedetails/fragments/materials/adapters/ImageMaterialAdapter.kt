/*
 * Shows a course's image materials in a RecyclerView, with a header row at position 0 followed by
 * one thumbnail row per material. setData replaces the list and rebinds everything.
 * onCreateViewHolder stores the parent's context in mContext for the holders, and onBindViewHolder
 * reads items[position - 1]. Rows have no click handling and only load the material's thumbnail
 * through Glide.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterial

class ImageMaterialAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mContext: Context
    private val HEADER_TYPE = 100
    private val ITEM_TYPE = 101
    var items: List<CourseMaterial> = ArrayList()

    /**
     * One extra row for the header when the list is non-empty; an empty list shows nothing, not
     * even the header.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size + 1
        } else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> holder.bind()
            is ImageMaterialVH -> holder.bind(items[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored here because both holders' bind methods read it, and RecyclerView creates a
        // holder before binding it.
        mContext = parent.context
        return when (viewType) {
            HEADER_TYPE -> HeaderVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_header, parent, false)
            )

            ITEM_TYPE -> ImageMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_image, parent, false)
            )

            else -> ImageMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_image, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEADER_TYPE
        }
        return ITEM_TYPE
    }

    fun setData(data: List<CourseMaterial>) {
        this.items = data
        notifyDataSetChanged()
    }

    inner class ImageMaterialVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, unlike the lazy lookup in the header holder.
         */
        var imageView = itemView.findViewById<ImageView>(R.id.thumbnail)
        fun bind(courseMaterial: CourseMaterial) {
            // Each bind starts a new Glide request into the same ImageView, which replaces the
            // request from the row's previous material when the holder is recycled.
            Glide.with(mContext)
                .load(courseMaterial.thumbnail)
                .into(imageView)
        }
    }

    inner class HeaderVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView by lazy { itemView.findViewById(R.id.header_title) }

        fun bind() {
            title.text = mContext.resources.getString(R.string.material_images)
        }
    }
}
