/*
 * Shows paged live courses as rectangular tiles whose text colours adapt to the cover image and
 * whose bottom line says when the class goes live. Paging supplies the items, and CourseComparator
 * decides which of them changed. Each holder binds a course, loads its image with Glide and, once
 * the image is ready, picks dark or light text from the image's dominant colour. A caller can
 * refresh only the status line by notifying an item with a Long payload, which reaches
 * updateLiveClassStatus with that time instead of causing a full rebind. Taps on the tile or on
 * its action button report the bound course and its absolute position.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.paging.PagingDataAdapter
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import android.graphics.Color
import android.graphics.drawable.Drawable

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.isColorDark
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity

class RibbonAdapterLiveTilePaginated(
    private val ontLiveItemClick: (it: BaseModel, checkoutWithCollection: Int) -> Unit
) : PagingDataAdapter<LiveCourseForMenuEntity, RibbonAdapterLiveTilePaginated.MyLiveRibbonHolder>(
    CourseComparator
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLiveRibbonHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ribbon_item_rectangular_live,
            parent, false
        )
        return MyLiveRibbonHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyLiveRibbonHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. Otherwise only Long payloads are used, any
        // other payload type is ignored, and no full rebind happens.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A timestamp payload only refreshes the live status text.
            payloads.forEach {
                if (it is Long) {
                    holder.updateLiveClassStatus(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyLiveRibbonHolder, position: Int) {
        // getItem returns null for positions not yet loaded when placeholders are enabled, and
        // bind then changes no views.
        holder.bind(getItem(position))
    }

    object CourseComparator : DiffUtil.ItemCallback<LiveCourseForMenuEntity>() {
        override fun areItemsTheSame(
            oldItem: LiveCourseForMenuEntity,
            newItem: LiveCourseForMenuEntity
        ): Boolean {
            // Items with the same id are the same course. Contents are compared with ==, so any
            // difference the entity's equals sees leads to a rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LiveCourseForMenuEntity,
            newItem: LiveCourseForMenuEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class MyLiveRibbonHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        internal val mainTitle: TextView = view.findViewById(R.id.main_title)
        internal val bottomTitle: TextView = view.findViewById(R.id.bottom_title)
        internal val actionButton: TextView = view.findViewById(R.id.action_button)
        /**
         * Captured once from the layout, so that updateLiveClassStatus can restore it after a
         * reused holder had switched it to the recorded-class label.
         */
        private val defaultActionText: CharSequence = actionButton.text
        private val backgroundImage: ImageView = view.findViewById(R.id.background_image)
        private val headerTitle: TextView = view.findViewById(R.id.header_title)
        internal val blurView: View = view.findViewById(R.id.blurView)
        private val viewIcon: ImageView = view.findViewById(R.id.viewer_icon)

        /**
         * Set only in showUserData. The click listeners and updateLiveClassStatus both read it.
         */
        private var myCourseForMenuEntity: LiveCourseForMenuEntity? = null

        init {
            actionButton.setOnClickListener {
                myCourseForMenuEntity?.let {
                    // absoluteAdapterPosition counts across any enclosing adapters and can be
                    // RecyclerView.NO_POSITION (-1) while the layout is changing.
                    ontLiveItemClick(it, absoluteAdapterPosition)
                }
            }
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let {
                    ontLiveItemClick(it, absoluteAdapterPosition)
                }
            }
        }

        fun bind(user: LiveCourseForMenuEntity?) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user)
            }
        }

        private fun showUserData(item: LiveCourseForMenuEntity) {
            myCourseForMenuEntity = item
            mainTitle.text = myCourseForMenuEntity?.title
            // The status is computed right after the item is stored, because updateLiveClassStatus
            // reads the stored course rather than the argument.
            updateLiveClassStatus(Utils.getCurrentTimeInUtc())

            // The header and the viewer icon are hidden on every live tile.
            headerTitle.visibility = View.GONE
            viewIcon.visibility = View.GONE

            Glide
                .with(backgroundImage.context)
                .load(item.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure in its usual way.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false at the end still lets Glide put the drawable into
                        // backgroundImage. The colour choice below only runs when a resource
                        // arrived.
                        resource?.let {
                            val bitmap = it.toBitmap()
                            // Palette needs a bitmap that has not been recycled. If no dominant
                            // swatch is found, WHITE is used, which leads to dark text.
                            if (!bitmap.isRecycled) {
                                val palette = Palette.from(bitmap).generate()
                                val dominantColor = palette.getDominantColor(Color.WHITE)
                                // For example, a mostly navy cover gives a dark dominant colour,
                                // so the text turns white over a black blurView. A pale cover
                                // gives black text over white.
                                if (dominantColor.isColorDark()) {
                                    mainTitle.setTextColor(Color.WHITE)
                                    bottomTitle.setTextColor(Color.WHITE)
                                    actionButton.setTextColor(Color.WHITE)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval_white)
                                    blurView.setBackgroundColor(Color.BLACK)
                                } else {
                                    mainTitle.setTextColor(Color.BLACK)
                                    bottomTitle.setTextColor(Color.BLACK)
                                    actionButton.setTextColor(Color.BLACK)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval)
                                    blurView.setBackgroundColor(Color.WHITE)
                                }
                            }
                        }
                        return false
                    }

                })
                .into(backgroundImage)
        }

        fun updateLiveClassStatus(currentTimeInMillis: Long) {
            // Both times are parsed from the session strings with this pattern. A missing session
            // or time becomes 0L, which puts any current time past both, so the tile shows the
            // recorded state.
            val scheduleStart =
                myCourseForMenuEntity?.session?.startTime?.let {
                    Utils.convertFormattedDateToMillis(it, "yyyy-MM-dd'T'HH:mm:ss")
                } ?: 0L
            val scheduleEnd =
                myCourseForMenuEntity?.session?.endTime?.let {
                    Utils.convertFormattedDateToMillis(it, "yyyy-MM-dd'T'HH:mm:ss")
                } ?: 0L

            bottomTitle.visibility = View.VISIBLE
            // The text and visibility are reset on every call, because a reused holder may have
            // been relabelled or hidden by an earlier call.
            actionButton.text = defaultActionText
            // Example with a start of 10:00 and an end of 11:00: at 09:30 the first branch shows a
            // 30-minute countdown, at 10:30 the tile shows the now text, and from 11:00 on the
            // button offers the recording and the bottom line is hidden.
            when {
                currentTimeInMillis < scheduleStart -> {
                    // Despite its name, days holds the remaining milliseconds until the start,
                    // which Utils turns into day, hour and minute text.
                    val days = currentTimeInMillis.let { scheduleStart - it }
                    val textTime =
                        Utils.convertMillisToDaysHourMinInText(view.context, days)
                    // The scheduled and upcoming statuses use live_in. Any other status before the
                    // start uses live_for.
                    if (myCourseForMenuEntity?.session?.status == "scheduled" || myCourseForMenuEntity?.session?.status == "upcoming") {
                        bottomTitle.text = view.context.getString(R.string.live_in, textTime)
                    } else {
                        bottomTitle.text = view.context.getString(R.string.live_for, textTime)
                    }
                }
                currentTimeInMillis < scheduleEnd -> bottomTitle.text =
                    view.context.getString(R.string.now)
                else -> {
                    actionButton.text = view.context.getString(R.string.view_recorded_class)
                    bottomTitle.visibility = View.GONE
                }
            }
        }
    }
}
