/*
 * Renders a list of ribbons, one row per ribbon, and each row hosts its own nested RecyclerView
 * laid out as a carousel, a tile strip or a grid. getItemViewType turns a ribbon's layout type
 * into a view type, onCreateViewHolder inflates the matching row layout, and bind configures that
 * row's nested list. Tile rows collect paged data from the presenter in the lifecycle coroutine
 * scope and submit it to paging adapters. Live-class tile rows also reschedule themselves on the
 * shared handler to refresh once a minute. The click callbacks are passed on to nested adapters or
 * header views.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.graphics.Rect
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.common.ItemOffsetDecoration
import topica.edumall.edu.vn.common.ZoomCarouselLayout
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.userstory.home.fragments.explore.presenter.ExplorePresenter
import topica.type.Direction
import topica.type.LayoutType
import topica.type.RibbonBehaviour

/**
 * The handler is shared by every holder for its timed live-tile refreshes, and coroutines started
 * in the lifecycle scope end when that scope is cancelled.
 */
class MenuAdapter(
    private val pref: GlobalPref,
    private var list: List<Ribbon>,
    private val onProfileItemClick: () -> Unit,
    private val onItemClick: (BaseModel, Int, RibbonAdapterTilePaginated?) -> Unit,
    private val onLiveItemClick: (BaseModel, Int) -> Unit,
    private val onTeacherItemClick: (BaseModel, Int) -> Unit,
    private val onFavItemClick: (BaseModel, Int, RibbonAdapterTilePaginated) -> Unit,
    private val onLiveAgendaClick : () -> Unit,
    private val lifecycle: LifecycleCoroutineScope,
    private val presenter: ExplorePresenter,
    private val handler: Handler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are mapped as 0 for carousel, 2 for grid, and anything else for tile. Tile
        // types are multiples of 3 and so always fall into the else branch.
        return when (viewType) {
            0 -> {
                val arrayOfView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ribbon_list_carousel, parent, false)
                return MyMenuHolder(arrayOfView, LayoutType.CAROUSEL)
            }

            2 -> {
                val arrayOfView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ribbon_list_grid, parent, false)
                return MyMenuHolder(arrayOfView, LayoutType.GRID)
            }
            else -> {
                val arrayOfView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ribbon_list_tile, parent, false)
                return MyMenuHolder(arrayOfView, LayoutType.TILE)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val layoutType = list[position].layout.type()
        return when (layoutType) {
            LayoutType.CAROUSEL -> 0
            // Each tile row gets its own view type, for example position 0 gives 3 and position 4
            // gives 15. A tile holder is therefore only reused for the same position, so the paged
            // adapter it keeps stays with one ribbon.
            LayoutType.TILE -> (position + 1) * 3
            else -> 2
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyMenuHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        val viewHolder = holder as MyMenuHolder
        viewHolder.bind(data, position)
    }

    /**
     * layoutType is fixed when the holder is created and decides which branch of showUserData
     * applies. The nested adapters and the timer stay with the holder across binds.
     */
    inner class MyMenuHolder(val view: View, val layoutType: LayoutType) :
        RecyclerView.ViewHolder(view) {

        private val ribbonTitle: TextView = view.findViewById(R.id.ribbon_title)
        private val ribbonDesc: TextView = view.findViewById(R.id.ribbon_sub_title)
        private val ribbonList: RecyclerView = view.findViewById(R.id.ribbon_list)
        private var carousalPaginatedAdapter: RibbonAdapterCarousalPaginated? = null
        /**
         * These views may be missing from the inflated row layout, in which case findViewById
         * gives null and the later ?. calls skip them.
         */
        private val profileIcon: ImageView? = view.findViewById(R.id.profileIcon)
        private val liveAgenda: ImageView? = view.findViewById(R.id.live_agenda)
        private val liveAgendaTv: TextView? = view.findViewById(R.id.live_agenda_tv)
        /**
         * These lateinit adapters are set on the first tile bind. The isInitialized checks below
         * stop later binds from creating a second adapter or a second collection.
         */
        private lateinit var liveTilePaginatedAdapter: RibbonAdapterLiveTilePaginated
        private lateinit var tilePaginatedAdapter: RibbonAdapterTilePaginated
        private var myRibbonEntity: Ribbon? = null

        // Refreshes the live tiles with the current UTC time once a minute
        private val liveTileUpdateTask = object : Runnable {
            override fun run() {
                // The current UTC time is passed as a payload to every item in the range, so the
                // adapter can do a partial rebind instead of a full one.
                liveTilePaginatedAdapter.notifyItemRangeChanged(
                    0,
                    liveTilePaginatedAdapter.itemCount,
                    Utils.getCurrentTimeInUtc()
                )
                // Reposting itself after 1000 * 60 = 60,000 ms makes the task repeat once a
                // minute.
                handler.postDelayed(this, 1000 * 60L)
            }
        }

        private val snapHelper: SnapHelper = LinearSnapHelper()

        init {
            // Listeners are set once at creation, so rebinding does not add new ones.
            profileIcon?.setOnClickListener{
                onProfileItemClick()
            }
            liveAgenda?.setSafeOnClickListener {
                onLiveAgendaClick()
            }
            liveAgendaTv?.setSafeOnClickListener {
                onLiveAgendaClick()
            }
        }

        /**
         * Only a non-null ribbon changes the row's content.
         */
        fun bind(data: Ribbon?, position: Int) {
            if (data == null) {
                val resources = itemView.resources
            } else {
                showUserData(data, position)
            }
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        private fun showUserData(data: Ribbon, position: Int) {
            myRibbonEntity = data

            liveAgenda?.run {
                // The live agenda icon and its label show only for LIVECLASS ribbons. GONE also
                // removes their space from the layout.
                visibility = if (data.valueType == "LIVECLASS") View.VISIBLE else View.GONE
            }

            liveAgendaTv?.run {
                visibility = if (data.valueType == "LIVECLASS") View.VISIBLE else View.GONE
            }

            if (layoutType == LayoutType.CAROUSEL) {
                // Only carousel rows with a non-empty profile URL load the image, and a
                // placeholder shows while it loads.
                if (pref.getProfileImageUrl().isNullOrEmpty().not()) {
                    profileIcon?.run {
                        Glide.with(view.context)
                            .load(pref.getProfileImageUrl())
                            .fitCenter()
                            .placeholder(R.drawable.user)
                            .into(this)
                    }
                }
            }
            ribbonTitle.text = data.title
            ribbonDesc.text = data.description
            profileIcon?.run {
               // The profile icon shows only on the ribbon flagged as first.
               visibility = if (data.isFirst) View.VISIBLE else View.GONE
            }
            // For SINGLE ribbons the nested list is left as the layout inflated it.
            if (data.behaviour == RibbonBehaviour.SINGLE) {
                // nothing to set up for single ribbons
            } else {

                val orientation = data.layout.direction()
                val isVertical = orientation == Direction.VERTICAL

                when (data.layout.type()) {
                    LayoutType.CAROUSEL -> {
                        val layoutManager: RecyclerView.LayoutManager
                        val context = itemView.context
                        layoutManager = if (isVertical) {
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        } else {
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }
                        val adapter =
                            RibbonAdapterCarousel(data.courseItemList, onItemClick)
                        // The snap helper settles the carousel on one item after a fling.
                        snapHelper.attachToRecyclerView(ribbonList)
                        ribbonList.run {
                                // The carousel always scrolls horizontally with the zoom layout,
                                // whatever the ribbon's direction.
                                setLayoutManager(ZoomCarouselLayout(context).apply {
                                    setOrientation(RecyclerView.HORIZONTAL)
                                })
                                // Negative item margins make neighbouring carousel cards overlap.
                                addItemDecoration(CarouselItemDecoration(-150))
                            setAdapter(adapter)
                            // The carousel starts scrolled to its second item, so cards show on
                            // both sides.
                            smoothScrollToPosition(1)
                        }
                    }

                    LayoutType.TILE -> {
                        val layoutManager: RecyclerView.LayoutManager
                        val context = itemView.context
                        layoutManager = if (isVertical) {
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        } else {
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }

                        if (data.valueType == "LIVECLASS") {
                            // The first bind of this holder creates the adapter, starts the minute
                            // timer and starts paging collection. Later binds keep all three.
                            if(!::liveTilePaginatedAdapter.isInitialized) {
                                val adapter =
                                    RibbonAdapterLiveTilePaginated(onLiveItemClick)
                                liveTilePaginatedAdapter = adapter
                                ribbonList.run {
                                    setAdapter(adapter)
                                    setLayoutManager(layoutManager)
                                }
                                // post runs the first refresh as soon as the main queue reaches
                                // it. The task then keeps itself going.
                                handler.post(liveTileUpdateTask)
                                lifecycle.launch {
                                    // collectLatest drops work on an older PagingData when a newer
                                    // one arrives. submitData suspends while that generation is
                                    // current.
                                    presenter.getLiveTileRibbonData(data.filters, data).collectLatest { value ->
                                        liveTilePaginatedAdapter.submitData(value)
                                    }
                                }
                            }
                        } else {
                            // Non-live tiles follow the same create-once rule, keyed on the second
                            // lateinit adapter.
                            if(!::tilePaginatedAdapter.isInitialized) {
                                val adapter =
                                    RibbonAdapterTilePaginated(data.courseItemList, onItemClick, onFavItemClick)
                                tilePaginatedAdapter = adapter
                                ribbonList.run {
                                    setAdapter(adapter)
                                    setLayoutManager(layoutManager)
                                }

                                lifecycle.launch {
                                    // TEACHER ribbons get the adapter with the ribbon's course
                                    // list, but no paged data is collected for them.
                                    if(data.valueType != "TEACHER") {
                                        presenter.getTileRibbonData(data.filters, data)
                                            .collectLatest { value ->
                                                tilePaginatedAdapter.submitData(value)
                                            }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        val layoutManager: RecyclerView.LayoutManager
                        val context = itemView.context
                        layoutManager = if (isVertical) {
                            // Three spans: a vertical grid has three columns, and a horizontal
                            // grid has three rows.
                            GridLayoutManager(
                                context,
                                3,
                                RecyclerView.VERTICAL,
                                false
                            )
                        } else {
                            GridLayoutManager(
                                context,
                                3,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        }
                        val decoration =
                            ItemOffsetDecoration(context, R.dimen.grid_item_offset)
                        // At most 12 teachers are shown, for example four full rows in a vertical
                        // three-column grid. A shorter list is shown in full.
                        val adapter = RibbonAdapterGrid(
                            data.teachers.take(12),
                            onTeacherItemClick
                        )
                        ribbonList.run {
                            setLayoutManager(layoutManager)
                            setAdapter(adapter)
                        }
                        // The decoration is added only while none is attached, so rebinding the
                        // grid does not stack offsets.
                        if(ribbonList.itemDecorationCount == 0)
                            ribbonList.addItemDecoration(decoration)
                    }

                }
            }
        }
    }

    /**
     * This decoration overlaps carousel items by changing each item view's layout params rather
     * than outRect.
     */
    class CarouselItemDecoration(private val hSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call leaves outRect at zero, so no extra space is reserved around items.
            super.getItemOffsets(outRect, view, parent, state)
            // The cast fails if the item's params are not RecyclerView.LayoutParams, and that
            // failure is swallowed, leaving the view as it was.
            try {
                val params: RecyclerView.LayoutParams =
                    view.layoutParams as RecyclerView.LayoutParams
                // Margins are in pixels, so each item's right edge reaches 180 px into the next
                // item.
                params.rightMargin = -180
                // Assigning the params back requests a new layout so the margin takes effect.
                view.layoutParams = params
            } catch (e: Exception) {

            }
        }
    }
}
