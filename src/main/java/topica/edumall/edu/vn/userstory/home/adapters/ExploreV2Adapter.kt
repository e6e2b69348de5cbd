/*
 * Renders a home screen built from a list of ribbons. Each ribbon becomes one row, and the row's
 * holder type is chosen from the ribbon's valueType together with its layout type. A row with no
 * loaded data calls a fetch callback with its own adapter position. The caller loads the data and
 * hands it back through addCourse, addTeacher, addCategories or addLiveClass, which store it on
 * the ribbon in mList and notify that row, so the next bind shows it instead of fetching again.
 * Only addCourse sends a payload, and that payload takes the partial-bind path, which replaces
 * just the course list.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.Nodes
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.entities.menu.Query
import topica.edumall.edu.vn.data.entities.menu.Ribbon
import topica.edumall.edu.vn.data.entities.menu.Ribbons
import topica.edumall.edu.vn.databinding.ItemHomeBannerCarouselBinding
import topica.edumall.edu.vn.databinding.ItemHomeCourseCardBinding
import topica.edumall.edu.vn.databinding.ItemHomeCourseCategoryBinding
import topica.edumall.edu.vn.databinding.ItemHomeInstructorBinding
import topica.edumall.edu.vn.databinding.ItemHomeOurProductsBinding
import topica.edumall.edu.vn.databinding.ItemHomeTeacherBinding

/**
 * The fetch callbacks receive a position that is an index into mList, and the caller uses it to
 * route the loaded data back through the add methods. The click callbacks only forward the tapped
 * item. onCategoryClick also gets the chip's ribbon.
 */
class ExploreV2Adapter(
    private var mList: MutableList<Ribbons>,
    private val getCourse: (basicQuery: BasicQuery?, position: Int, ribbon: Ribbon) -> Unit,
    private val getBestSellingCourse: (basicQuery: BasicQuery?, position: Int, ribbon: Ribbon) -> Unit,
    private val getComboCourse: (basicQuery: BasicQuery?, position: Int, ribbon: Ribbon) -> Unit,
    private val getProgramCourse: (basicQuery: BasicQuery?, position: Int, ribbon: Ribbon) -> Unit,
    private val getCategory: (position: Int) -> Unit,
    private val getTeacher: (basicQuery: BasicQuery?, position: Int) -> Unit,
    private val getLiveClassCourse: (basicQuery: BasicQuery?, position: Int) -> Unit,
    private val onCourseClick: (item: CourseViewModel?) -> Unit,
    private val onTeacherItemClick: (item: Nodes?) -> Unit,
    private val onInterestItemClick: (item: Categories?) -> Unit,
    private val onLiveCourseClick: (item: LiveClassEntity?) -> Unit,
    private val onCategoryClick: (item: Entries?, ribbon: Ribbon) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns this value when no valueType/layout pair matches. onCreateViewHolder
     * has no branch for it and falls back to a plain course card. No branch of onBindViewHolder
     * matches it either, so that card is never bound.
     */
    private val EMPTY = -1


    /**
     * Both creation and binding dispatch on these ids, so each must stay distinct from the others,
     * from BANNER_CAROUSEL (0) and from EMPTY (-1).
     */
    private val PRODUCT_WITH_CATEGORIES = 1
    private val PRODUCT = 2
    private val COMBO_COURSE = 3
    private val PROGRAM = 4
    private val CATEGORY = 5
    private val BECOME_AN_INSTRUCTOR = 6
    private val TEACHER = 7
    private val LIVECLASS = 8
    private val OUR_PRODUCTS = 9
    private var BANNER_CAROUSEL = 0

    /**
     * PRODUCT, COMBO_COURSE and PROGRAM share one holder class and differ only in the fetch
     * callback they are given. PRODUCT_WITH_CATEGORIES is the only type that receives
     * onCategoryClick. Every other holder gets the no-op default.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == BANNER_CAROUSEL) {
            return BannerItemViewHolder(
                ItemHomeBannerCarouselBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else if (viewType == PRODUCT_WITH_CATEGORIES) {
            return CourseItemViewHolder(
                ItemHomeCourseCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getCourse, onCourseClick, onCategoryClick
            )
        } else if (viewType == PRODUCT) {
            return CourseItemViewHolder(
                ItemHomeCourseCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getBestSellingCourse, onCourseClick
            )
        } else if (viewType == COMBO_COURSE) {
            return CourseItemViewHolder(
                ItemHomeCourseCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getComboCourse, onCourseClick
            )
        } else if (viewType == PROGRAM) {
            return CourseItemViewHolder(
                ItemHomeCourseCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getProgramCourse, onCourseClick
            )
        } else if (viewType == CATEGORY) {
            return CategoryItemViewHolder(
                ItemHomeCourseCategoryBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getCategory, onInterestItemClick
            )
        } else if (viewType == BECOME_AN_INSTRUCTOR) {
            return BecomeAnInstructorViewHolder(
                ItemHomeInstructorBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else if (viewType == TEACHER) {
            return TeacherItemViewHolder(
                ItemHomeTeacherBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                getTeacher, onTeacherItemClick
            )
        } else if (viewType == LIVECLASS) {
            return LiveClassItemViewHolder(
                ItemHomeCourseCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), getLiveClassCourse, onLiveCourseClick
            )
        } else if (viewType == OUR_PRODUCTS) {
            return OurProductsViewHolder(
                ItemHomeOurProductsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
        // This is reached for any type not listed above, which in practice means EMPTY.
        return CourseItemViewHolder(
            ItemHomeCourseCardBinding.inflate(
                inflater,
                parent,
                false
            ), getCourse, onCourseClick
        )
    }


    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same type.
     * The two methods must therefore change together. The ribbon is looked up again by position on
     * every bind, so data stored by the add methods is picked up here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == BANNER_CAROUSEL) {
            (holder as BannerItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == PRODUCT_WITH_CATEGORIES) {
            (holder as CourseItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == PRODUCT) {
            (holder as CourseItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == COMBO_COURSE) {
            (holder as CourseItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == PROGRAM) {
            (holder as CourseItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == CATEGORY) {
            (holder as CategoryItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == BECOME_AN_INSTRUCTOR) {
            (holder as BecomeAnInstructorViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == TEACHER) {
            (holder as TeacherItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == LIVECLASS) {
            (holder as LiveClassItemViewHolder).bind(mList[position].ribbon, position)
            return
        } else if (holder.itemViewType == OUR_PRODUCTS) {
            (holder as OurProductsViewHolder).bind(mList[position].ribbon, position)
            return
        }
    }

    /**
     * A non-empty payload only replaces the course or live-class list, leaving the title and chips
     * as they are. The row with categories reads the last payload, so it shows the latest of
     * several merged payloads; the other rows read only payloads[0].
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A payload here comes from addCourse, which passes the new course list. Only the course
        // rows and LIVECLASS handle a payload. Any other type that receives one returns without
        // being rebound.
        if (payloads.isNotEmpty()) {
            if (holder.itemViewType == PRODUCT_WITH_CATEGORIES) {
                (holder as CourseItemViewHolder).bindCourse(payloads.last() as MutableList<CourseViewModel?>)
                return
            } else if (holder.itemViewType == PRODUCT) {
                (holder as CourseItemViewHolder).bindCourse(payloads[0] as MutableList<CourseViewModel?>)
                return
            } else if (holder.itemViewType == COMBO_COURSE) {
                (holder as CourseItemViewHolder).bindCourse(payloads[0] as MutableList<CourseViewModel?>)
                return
            } else if (holder.itemViewType == PROGRAM) {
                (holder as CourseItemViewHolder).bindCourse(payloads[0] as MutableList<CourseViewModel?>)
                return
            } else if (holder.itemViewType == LIVECLASS) {
                (holder as LiveClassItemViewHolder).bindCourse(payloads[0] as MutableList<LiveClassEntity>)
                return
            }
        } else {
            // With no payload, the base implementation delegates to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * A ribbon needs both fields to match. For example, valueType "PRODUCT" with layout
     * "BANNER_CAROUSEL" gives 0, with "TILE" gives 2, and with "GRID" gives EMPTY. A null layout
     * makes the safe call yield null, so it matches nothing and also gives EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val ribbon = mList[position].ribbon
        if (ribbon.valueType == "PRODUCT" && ribbon.layout?.type == "BANNER_CAROUSEL") {
            return BANNER_CAROUSEL
        }
        if (ribbon.valueType == "PRODUCT_WITH_CATEGORIES" && ribbon.layout?.type == "TILE") {
            return PRODUCT_WITH_CATEGORIES
        }
        if (ribbon.valueType == "PRODUCT" && ribbon.layout?.type == "TILE") {
            return PRODUCT
        }
        if (ribbon.valueType == "COMBO_COURSE" && ribbon.layout?.type == "TILE") {
            return COMBO_COURSE
        }
        if (ribbon.valueType == "PROGRAM" && ribbon.layout?.type == "TILE") {
            return PROGRAM
        }
        if (ribbon.valueType == "CATEGORY" && ribbon.layout?.type == "MINI_TILE") {
            return CATEGORY
        }
        if (ribbon.valueType == "BECOME_AN_INSTRUCTOR" && ribbon.layout?.type == "TILE") {
            return BECOME_AN_INSTRUCTOR
        }
        if (ribbon.valueType == "TEACHER" && ribbon.layout?.type == "GRID") {
            return TEACHER
        }
        if (ribbon.valueType == "OUR_PRODUCTS" && ribbon.layout?.type == "MINI_TILE") {
            return OUR_PRODUCTS
        }
        if (ribbon.valueType == "LIVECLASS" && ribbon.layout?.type == "TILE") {
            return LIVECLASS
        }
        return EMPTY
    }

    /**
     * Storing a copy makes item.courses non-empty, so later full binds show it rather than
     * fetching again. An empty list is stored as empty, so the next full bind fetches once more.
     * The list is also passed as the payload, so only the course list is redrawn.
     */
    fun addCourse(courses: List<CourseViewModel?>, position: Int) {
        mList[position].ribbon.courses = courses.toMutableList()
        notifyItemChanged(position, courses)
    }

    /**
     * This triggers a full rebind. If nodes is empty, TeacherItemViewHolder.bind calls getTeacher
     * again for this position.
     */
    fun addTeacher(nodes: List<Nodes>, position: Int) {
        mList[position].ribbon.nodes = nodes.toMutableList()
        notifyItemChanged(position)
    }

    /**
     * This triggers a full rebind. If categories is empty, CategoryItemViewHolder.bind calls
     * getCategory again.
     */
    fun addCategories(categories: List<Categories?>, position: Int) {
        mList[position].ribbon.categories = categories.toMutableList()
        notifyItemChanged(position)
    }

    /**
     * The stored list is never null after this call, even when empty. LiveClassItemViewHolder
     * therefore stops fetching, and it hides the title and description for an empty list.
     */
    fun addLiveClass(liveClasses: List<LiveClassEntity>, position: Int) {
        mList[position].ribbon.liveClasses = liveClasses.toMutableList()
        notifyItemChanged(position)
    }

    /**
     * Fetch callbacks carry the position from bind time (a chip's from its tap) as an index into
     * mList; every row after this one moves up by one, and the caller shifts those positions.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        // Every row is rebound, so any row still without data calls its fetch callback again with
        // its new, shifted position.
        notifyDataSetChanged()
    }

    /**
     * Shows the ribbon's entries as pages in a ViewPager2, with a TabLayout kept in step with the
     * pages.
     */
    class BannerItemViewHolder(private var binding: ItemHomeBannerCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The mediator is kept so that a rebind can detach it before a new one is attached to the
         * same TabLayout and pager.
         */
        private var mediator: TabLayoutMediator? = null

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                // Detaching first removes the old mediator's listeners from tabRibbon and
                // vpRibbion. Otherwise two mediators would drive the same views after a rebind.
                mediator?.detach()
                // A new adapter on each bind means a recycled holder shows no pages from the
                // previous ribbon. With null entries, the pager stays empty.
                var adapter = RibbonV2Adapter()
                vpRibbion.adapter = adapter
                item.entries?.let {
                    adapter.addList(it)
                }
                // The configure lambda sets nothing, so each page gets one tab with no text.
                val tabMediator = TabLayoutMediator(
                    tabRibbon, vpRibbion
                ) { tab: TabLayout.Tab, postion: Int ->
                    //set text if you want
                }
                // The adapter must be set before attach, because TabLayoutMediator.attach throws
                // if the ViewPager2 has no adapter. Attach then builds one tab per page and keeps
                // the selection synced.
                tabMediator.attach()
                mediator = tabMediator
            }
        }
    }

    /**
     * One class serves all four course row types. The onCategoryClick default is a no-op, so only
     * rows created with a real callback report chip taps.
     */
    class CourseItemViewHolder(
        private val binding: ItemHomeCourseCardBinding,
        private val getCourse: (basicQuery: BasicQuery?, position: Int, ribbon: Ribbon) -> Unit,
        private val onCourseClick: (item: CourseViewModel?) -> Unit,
        private val onCategoryClick: (item: Entries, ribbon: Ribbon) -> Unit = { _, _ -> },
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // This is the ribbon whose chips are currently built, compared by identity. When the
        // holder is rebound to a different ribbon object, the chip adapter is rebuilt.
        private var chipRibbon: Ribbon? = null

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                tvTitle.text = item.title
                tvDesc.text = item.description

                val entries = item.entries
                if (entries != null && entries.isNotEmpty()) {
                    // GONE marks the chip row as not yet built. Once it is VISIBLE, later binds of
                    // this holder for the same ribbon keep the existing chip adapter and its
                    // captured item; a chip fetches for the row's position at the time of the tap.
                    if ( rvCourseType.visibility == View.GONE || chipRibbon !== item) {
                        var adapter = CourseTypeAdapter { it ->

                            if (!it.key.isBlank()) {
                                var filter = Filters(
                                    "categories._id.keyword",
                                    listOf(it.key),
                                    "eq"
                                )
                                var query = Query(filters = mutableListOf(filter))
                                var basicQuery = BasicQuery(query = query)
                                // The category click is reported before the fetch starts.
                                onCategoryClick.invoke(it, item)
                                // absoluteAdapterPosition is read at tap time, so the fetch
                                // targets the row's current index. RecyclerView reports -1
                                // (NO_POSITION) once the holder is no longer bound.
                                getCourse.invoke(basicQuery, absoluteAdapterPosition, item)
                            } else {
                                item.basicQuery?.let {
                                    getCourse.invoke(it, absoluteAdapterPosition, item)
                                }
                            }
                        }
                        rvCourseType.visibility = View.VISIBLE
                        rvCourseType.adapter = adapter
                        chipRibbon = item
                        adapter.addList(entries)
                    }
                }

                // The list is cleared before fetching, so a recycled holder does not show the
                // previous ribbon's courses while loading. With a null basicQuery, the row stays
                // empty and nothing is fetched.
                if (item.courses.isEmpty()) {
                    bindCourse(item.courses)
                    item.basicQuery?.let {
                        getCourse.invoke(it, position, item)
                    }
                } else {
                    bindCourse(item.courses)
                }
            }
        }

        // Both the full bind and the payload bind use this method. It installs a new
        // TopCourseAdapter each time and drops null entries, so a list of [course, null] shows one
        // card.
        fun bindCourse(payloads: MutableList<CourseViewModel?>) {
            var adapter = TopCourseAdapter(onCourseClick)
            binding.rvCourse.adapter = adapter
            adapter.clearList()
            adapter.addList(payloads.filterNotNull())
        }
    }

    /**
     * A null liveClasses means not fetched yet. An empty list means fetched with nothing to show.
     * Only a non-empty list displays the title, description and cards.
     */
    class LiveClassItemViewHolder(
        private val binding: ItemHomeCourseCardBinding,
        private val getCourse: (basicQuery: BasicQuery?, position: Int) -> Unit,
        private val onCourseClick: (item: LiveClassEntity?) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                // Only the null case fetches. Because addLiveClass stores a non-null list, a row
                // fetches at most once unless the ribbon is reset.
                if (item.liveClasses == null) {
                    item.basicQuery?.let {
                        getCourse.invoke(it, position)
                    }
                } else {
                    // Here the list is non-null, so this check is true only for an empty list.
                    if (item.liveClasses.isNullOrEmpty()) {
                        tvTitle.setVisibility(false)
                        tvDesc.setVisibility(false)
                    } else {
                        tvTitle.setVisibility(true)
                        tvDesc.setVisibility(true)
                        tvTitle.text = item.title
                        tvDesc.text = item.description
                        bindCourse(item.liveClasses!!)
                    }
                }
            }
        }

        /**
         * Both the full bind and the LIVECLASS payload path use this method. It replaces the inner
         * adapter on every call.
         */
        fun bindCourse(payloads: MutableList<LiveClassEntity>) {
            var adapter = LiveClassHomeAdapter(onCourseClick)
            binding.rvCourse.adapter = adapter
            adapter.clearList()
            adapter.addList(payloads.filterNotNull())
        }
    }


    /**
     * Shows the ribbon's categories as interest cards, or asks for them when none are stored.
     */
    class CategoryItemViewHolder(
        private var binding: ItemHomeCourseCategoryBinding,
        private val getCategory: (position: Int) -> Unit,
        private val onInterestItemClick: (item: Categories?) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                tvTitle.text = item.title
                tvDesc.text = item.description
                if (item.categories.isEmpty()) {
                    // Only the position is passed, with no query. The caller must work out what to
                    // load from the ribbon at that index.
                    getCategory.invoke(position)
                } else {
                    // A new adapter per bind means a recycled holder never shows another ribbon's
                    // categories once its own are stored. Null entries are dropped.
                    var adapter = InterestCardAdapter(onInterestItemClick)
                    rvInterestCourse.adapter = adapter
                    adapter.addList(item.categories.filterNotNull())
                }
            }
        }
    }

    class BecomeAnInstructorViewHolder(private var binding: ItemHomeInstructorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                // Only the first entry is shown. With null or empty entries, the views keep their
                // layout defaults.
                item.entries?.firstOrNull()?.let {
                    tvTitle.text = it.title
                    tvDesc.text = it.description
                    // Glide takes its lifecycle from the image view's context and loads the
                    // entry's image into it.
                    Glide.with(ivBg.context).load(it.image).into(ivBg)
                    btnContactUs.setOnClickListener { }
                }
            }
        }
    }

    /**
     * Shows teacher nodes in a list, or asks for them when none are stored.
     */
    class TeacherItemViewHolder(
        private var binding: ItemHomeTeacherBinding,
        private val getTeacher: (basicQuery: BasicQuery?, position: Int) -> Unit,
        private val onTeacherItemClick: (item: Nodes?) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                tvTitle.text = item.title
                tvDesc.text = item.description
                if (item.nodes.isEmpty()) {
                    // Unlike the course rows, this passes basicQuery even when it is null, so the
                    // fetch happens regardless.
                    getTeacher.invoke(item.basicQuery, position)
                } else {
                    // A new TeacherAdapter is set on each bind that has data, replacing whatever a
                    // recycled holder showed.
                    val adapter = TeacherAdapter(onTeacherItemClick)
                    rvTeacher.adapter = adapter
                    adapter.addList(item.nodes)
                }

            }
        }

    }

    /**
     * Shows the ribbon's entries directly, with no fetch. The data arrives with the ribbon itself.
     */
    class OurProductsViewHolder(private var binding: ItemHomeOurProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ribbon, position: Int) {
            binding.apply {
                tvTitle.text = item.title
                // With null entries, no adapter is set. A recycled holder then keeps whatever
                // rvTeacher showed before, while the title is still updated.
                item.entries?.let {
                    val adapter = OurProductsAdapter()
                    rvTeacher.adapter = adapter
                    adapter.addList(it)
                }
            }
        }
    }
}
