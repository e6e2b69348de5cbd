/*
 * Lists a course's file materials in a RecyclerView, with one header row above them. setData swaps
 * in the list and triggers a full rebind. getItemViewType marks position 0 as the header and every
 * other position as an item. onCreateViewHolder inflates the matching layout and stores the
 * parent's context in mContext, and onBindViewHolder maps adapter position p to items[p - 1]. Each
 * file row shows title and duration, picks a lock or PDF icon from the material's status, and
 * forwards download taps to the constructor callback.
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
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterial

class FileMaterialAdapter(private val onDownLoadClick: (courseMaterial: CourseMaterial) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Captured in onCreateViewHolder and read by both holders' bind methods; RecyclerView creates
     * a holder before binding it, so it is set by the time bind runs.
     */
    lateinit var mContext: Context
    private val HEADER_TYPE = 100
    private val ITEM_TYPE = 101
    var items: List<CourseMaterial> = ArrayList()

    override fun getItemCount(): Int {
        // Adds one row for the header only when there are materials: 3 materials give 4 rows,
        // while an empty list gives 0 rows and no header.
        return if (items.isNotEmpty()) {
            items.size + 1
        } else items.size
    }

    /**
     * The header sits at position 0, so item rows are shifted by one: position 1 binds items[0]
     * and position 3 binds items[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> holder.bind()
            is FileMaterialVH -> holder.bind(items[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return when (viewType) {
            HEADER_TYPE -> HeaderVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_header, parent, false)
            )

            ITEM_TYPE -> FileMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_files, parent, false)
            )

            else -> FileMaterialVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_material_files, parent, false)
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
     * Replaces the list reference without copying it and notifies a full change; assigning items
     * directly skips this notification.
     */
    fun setData(videoList: List<CourseMaterial>) {
        this.items = videoList
        notifyDataSetChanged()
    }

    inner class FileMaterialVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val thumbnail: ImageView by lazy { itemView.findViewById(R.id.thumbnail) }
        private val title: TextView by lazy { itemView.findViewById(R.id.title) }
        private val size: TextView by lazy { itemView.findViewById(R.id.size) }
        private val downloadButton: ImageView by lazy { itemView.findViewById(R.id.btn_download) }

        fun bind(courseMaterial: CourseMaterial) {
            title.text = courseMaterial.title
            size.text = courseMaterial.duration.toString()
            // The flag is true for every duration except 0, including null.
            size.setVisibility(courseMaterial.duration == null || courseMaterial.duration != 0)
            // Only the exact status "blocked" selects the lock branch; any other value gets the
            // PDF icon and the download button.
            when (courseMaterial.status) {
                "blocked" -> {
                    downloadButton.setVisibility(false)
                    mContext.let {
                        Glide.with(it)
                            .load(R.drawable.ic_lock)
                            .into(thumbnail)
                    }
                }
                else -> {
                    downloadButton.setVisibility(true)
                    mContext.let {
                        Glide.with(it)
                            .load(R.drawable.ic_pdf)
                            .into(thumbnail)
                    }
                }
            }
            // Reassigned on each bind so a recycled row reports the material it currently shows;
            // it is set in the blocked case too.
            downloadButton.setOnClickListener {
                onDownLoadClick.invoke(courseMaterial)
            }
        }
    }

    inner class HeaderVH constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView by lazy { itemView.findViewById(R.id.header_title) }

        fun bind() {
            title.text = mContext.resources.getString(R.string.material_files)
        }
    }
}
