/*
 * Lists a course's video materials in a RecyclerView, with a header row at position 0 and one row
 * per video below it. setData replaces the list and triggers a full rebind. onCreateViewHolder
 * inflates the header or video layout and stores the parent's context in mContext, which both
 * holders read. onBindViewHolder maps position p to items[p - 1]. Each video row loads or clears
 * its thumbnail, shows title and duration, and sends download taps to the constructor callback.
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

class VideoMaterialAdapter(private val onDownLoadClick: (courseMaterial: CourseMaterial) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mContext: Context
    private val HEADER_TYPE = 100
    private val ITEM_TYPE = 101
    var items: List<CourseMaterial> = ArrayList()

    /**
     * 2 videos give 3 rows; with no videos the count is 0 and no header row appears.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size + 1
        } else items.size
    }

    /**
     * The holder type decides which bind runs; a HeaderVH ignores position, while a
     * VideoMaterialVH at position 1 reads items[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> holder.bind()
            is VideoMaterialVH -> holder.bind(items[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // Position 0 gets the header type; every other type, expected or not, inflates a video
        // row.
        return when (viewType) {
            HEADER_TYPE -> HeaderVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_header, parent, false)
            )

            ITEM_TYPE -> VideoMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_video, parent, false)
            )

            else -> VideoMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_video, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEADER_TYPE
        }
        return ITEM_TYPE
    }

    /**
     * Swaps the list reference without copying it and rebinds all rows.
     */
    fun setData(videoList: List<CourseMaterial>) {
        this.items = videoList
        notifyDataSetChanged()
    }

    inner class VideoMaterialVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val thumbnail: ImageView by lazy { itemView.findViewById(R.id.thumbnail) }
        private val title: TextView by lazy { itemView.findViewById(R.id.title) }
        private val duration: TextView by lazy { itemView.findViewById(R.id.duration) }
        private val downloadButton: ImageView by lazy { itemView.findViewById(R.id.btn_download) }

        fun bind(courseMaterial: CourseMaterial) {
            // A null or blank thumbnail clears the image instead of loading one.
            if (!courseMaterial.thumbnail.isNullOrBlank()) {
                mContext.let {
                    Glide.with(it)
                        .load(courseMaterial.thumbnail)
                        .into(thumbnail)
                }
            } else {
                // Clearing cancels any pending Glide request on this recycled view, so a previous
                // video's thumbnail cannot arrive after the rebind.
                Glide.with(mContext).clear(thumbnail)
                thumbnail.setImageDrawable(null)
            }
            title.text = courseMaterial.title
            duration.text = courseMaterial.duration.toString()
            // Reattached on each bind so the callback gets the material currently shown by this
            // recycled row.
            downloadButton.setOnClickListener {
                onDownLoadClick.invoke(courseMaterial)
            }
        }
    }

    inner class HeaderVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView by lazy { itemView.findViewById(R.id.header_title) }

        fun bind() {
            title.text = mContext.resources.getString(R.string.material_video)
        }
    }
}
