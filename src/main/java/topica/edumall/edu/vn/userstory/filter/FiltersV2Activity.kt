/*
 * Lets the user choose search filters, shown as groups (Meta) of checkable Values, and returns the
 * resulting groups to the caller in a result Intent. Setup reads the Filters and basicQuery extras
 * into a FilterViewModel. It either reuses the metas passed in, or requests metadata, categories
 * and instructors, whose observers add groups through updateAdapter. That method merges each group
 * into viewModel.metaList, orders it by position and hands it to the FilterAdapter. A second list,
 * rvFilter2, shows instructors alphabetically with letter headers while gpInstructor is visible,
 * and back first closes that panel before leaving the screen.
 */
package topica.edumall.edu.vn.userstory.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_filter.*
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleKeys.FILTERS
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.data.entities.filter.Filters
import topica.edumall.edu.vn.data.entities.filter.Meta
import topica.edumall.edu.vn.data.entities.filter.SubCategories
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryInterface
import topica.edumall.edu.vn.userstory.filter.adapter.FilterAdapter
import topica.edumall.edu.vn.userstory.filter.adapter.FilterItemAdapter
import topica.edumall.edu.vn.userstory.filter.viewmodel.FilterViewModel
import topica.edumall.edu.vn.userstory.filter.viewmodel.FilterViewModelFactory

class FiltersV2Activity : BaseActivity() {
    override val contentView = R.layout.activity_filter

    private lateinit var adapter: FilterAdapter
    private lateinit var viewModel: FilterViewModel
    private val filterRepo: FilterRepositoryInterface by inject()
    private val categoriesRepo: CategoriesRepositoryInterface by inject()
    private val instructorsRepo: GetInstructorsRepositoryInterface by inject()
    private val analytics : PropertyAnalytics by inject()

    override fun setup() {
        // The factory is a shared object that must receive its repositories before
        // ViewModelProvider asks it to create the view model on the next line.
        FilterViewModelFactory.inject(filterRepo, categoriesRepo, instructorsRepo)
        viewModel = ViewModelProvider(this, FilterViewModelFactory).get(FilterViewModel::class.java)
        // The passed meta list is cast and becomes metaList itself, so later addAll, removeAll and
        // sortBy calls act on that same list.
        intent?.extras?.getParcelable<Filters>(FILTERS)?.meta?.let {
            viewModel.metaList = it as MutableList<Meta>
        }
        viewModel.basicQuery = intent?.extras?.getParcelable("basicQuery")

        viewModel.basicQuery?.let {
            // A missing searchText becomes an empty string. The instructor meta is later built
            // with this query as its first argument, and the reuse check below compares against
            // it.
            viewModel.query = it.searchText ?: ""
        }

        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        // Discount values use their own event shape. Every other checked value goes through the
        // generic filter event.
        adapter = FilterAdapter(onInstructorSeeMore = {
            sendSeeMoreInstructorClickMoEngageEvents()
            onInstructorSeeMoreClick("")
        }, onFilterChecked = { item, meta ->
            if (item.value == "discount")
                sendOnDiscountSelectedMoEngageEvents(item, meta)
            else
                sendFilterSelectedMoEngageEvents(item, meta)
        }, onSeeMoreMetaClick = {
            Timber.d("======== onSee more $it")
            sendFSeeMoreClickedMoEngageEvents(it)
        })
        rvFilter.adapter = adapter
        // Passed-in metas are shown as they are. If no meta has the authors.keyword column, its id
        // is null, which never equals the String query, so instructors are fetched again.
        if (viewModel.metaList.isNotEmpty()) {
            updateAdapter()
            if (viewModel.metaList.firstOrNull { it.column == "authors.keyword" }?.id != viewModel.query)
                viewModel.getInstructors()
            else
                sortSelectedInstructors()
        } else {
            // Each of these three requests is answered by its own observer in setupObserver, which
            // adds one or more groups to metaList.
            viewModel.getMetaData()
            viewModel.getCategories()
            viewModel.getInstructors()
        }

        btnApplyFilter.setOnClickListener {
            val intent = Intent()
            // The adapter's current items, with their checked states, are what the caller
            // receives.
            intent.putExtra(FILTERS, Filters(meta = adapter.getListItems()))
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        }

        ivBack.setOnClickListener {
            onBackPressed()
        }

        // Clearing unchecks every value in every group. It does not remove any group.
        tvClear.setOnClickListener {
            adapter.getListItems().forEach { meta ->
                meta.values.forEach { values ->
                    values.isChecked = false
                }
            }

            // When the instructor panel is open, its list is rebuilt with the current search text
            // so it shows the cleared check states.
            if (gpInstructor.visibility == View.VISIBLE) {
                val query = etSearch.text.trim().toString()
                onInstructorSeeMoreClick(query)
            }

            adapter.notifyDataSetChanged()
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit refilters the instructor list. The close button is visible only while
                // the untrimmed text is non-empty.
                onInstructorSeeMoreClick(s.toString().trim())
                ibClose.setVisibility(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        ibClose.setOnClickListener {
            etSearch.setText("")
            onInstructorSeeMoreClick("")
        }

        // This listener replaces any earlier click listener on ivBack. With the panel open, back
        // only hides the panel and keeps the screen open.
        ivBack.setOnClickListener {
            if (gpInstructor.visibility == View.VISIBLE)
                showInstructors(false)
            else this.onBackPressed()
        }
    }

    private fun setupObserver() {
        observe(this, viewModel.getMetaDataLiveData) { state ->
            when (state) {
                is ResourceState.Success -> {
                    state.body.filters?.let { filters ->
                        for (meta in filters.meta) {
                            // Only duration and price get fixed positions here. Other metadata
                            // columns keep whatever position they arrived with.
                            when (meta.column) {
                                "duration" -> meta.position = 1
                                "price" -> meta.position = 5
                            }
                        }
                        updateAdapter(filters.meta)
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(state)
            }
        }

        observe(this, viewModel.getCategoriesLiveData) { state ->
            when (state) {
                is ResourceState.Success -> {
                    state.body.categories?.let { categories -> handleCategories(categories) }
                }
                is ResourceState.Failure -> handleApiFailureCases(state)
            }
        }

        observe(this, viewModel.getInstructorsLiveData) { state ->
            when (state) {
                is ResourceState.Success -> {
                    state.body.nodes?.let { nodes ->
                        viewModel.metaList.removeAll { it.column == "authors.keyword" }

                        updateAdapter(
                            listOf(
                                Meta(
                                    viewModel.query, "authors.keyword",
                                    getString(R.string.instructors), "eq",
                                    values = nodes.filter { it.user.name.isNotEmpty() }
                                        .map {
                                            // The user id is passed as both of the first two
                                            // arguments.
                                            Values(
                                                it.user.id,
                                                it.user.id,
                                                it.user.name
                                            )
                                        },
                                    position = 2
                                )
                            )
                        )
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(state)
            }
        }
    }

    /*
     * topics for slug categories.subCategories.topics.slug.keyword
     * subCategories for slug categories.subCategories.slug.keyword
     * categories for slug categories.slug.keyword
     */
    private fun handleCategories(categories: List<Categories>) {
        // Category narrowing applies only when the basic query has filters and the first one has a
        // non-blank column. Otherwise the full category list is added.
        viewModel.basicQuery?.query?.filters?.let { filters ->
            if (filters.isNotEmpty() && !filters[0].column.isNullOrBlank()) {

                var topicFilter = topica.edumall.edu.vn.data.entities.menu.Filters()
                var subCategory = false
                var topics = false
                var category = false

                viewModel.basicQuery?.query?.filters?.let { list ->
                    for (filter in list) { // order matters
                        if (filter.column == "categories.subCategories.topics.slug.keyword") {
                            topicFilter = filter
                            topics = true
                        }
                        if (filter.column == "categories.subCategories.slug.keyword") {
                            if (!topics)
                                topicFilter = filter
                            subCategory = true
                        }
                        if (filter.column == "categories.slug.keyword") {
                            if (!topics && !subCategory)
                                topicFilter = filter
                            category = true
                        }
                    }
                } ?: run {
                    subCategory = false
                    topics = false
                    category = false
                }

                // A topic filter is already the narrowest level, so no category group is added.
                if (topics)
                    return

                if (subCategory) {
                    var target : SubCategories? = null
                    categories.forEach { c ->
                        c.subCategories?.forEach { subC ->
                            if (subC.tag.slug == topicFilter.values!![0])
                                target = subC
                        }
                    }

                    // Without a matching subcategory, or when it has no topics, nothing is added
                    // and the method returns.
                    val filterValues = target?.topics?.map {
                        Values(it.tag.id, it.tag.slug, it.tag.name)
                    } ?: return

                    updateAdapter(
                            listOf(
                                    Meta(
                                            column = "categories.subCategories.topics.slug.keyword",
                                            displayName = target?.tag?.name ?: "",
                                            operator = "eq",
                                            values = filterValues,
                                            position = 0
                                    )
                            )
                    )

                    return
                } else if (category) {
                    // In the category case, the first category whose slug matches becomes the
                    // source of the subcategory values offered next.
                    val filteredCategories = categories.firstOrNull { it.tag.slug == topicFilter.values!![0] }
                    val filterValues =
                            filteredCategories?.subCategories?.map {
                                Values(it.tag.id, it.tag.slug, it.tag.name)
                            } ?: return
                    updateAdapter(
                            listOf(
                                    Meta(
                                            column = "categories.subCategories.slug.keyword",
                                            displayName = filteredCategories.tag.name,
                                            operator = "eq",
                                            values = filterValues,
                                            position = 0
                                    )
                            )
                    )

                    return
                }

                // Filters that name none of the three category columns add no category group at
                // all.
                return
            }
        }

        addCategoryToAdapter(categories)
    }

    private fun addCategoryToAdapter(categories: List<Categories>) {
        // One value per top-level category. No position is passed, so ordering uses Meta's default
        // position.
        val filterValues = categories.map {
            Values(it.tag.id, it.tag.slug, it.tag.name)
        }
        updateAdapter(
            listOf(
                Meta(
                    column = "categories.slug.keyword",
                    displayName = getString(R.string.category),
                    operator = "eq",
                    values = filterValues
                )
            )
        )
    }

    /**
     * An open instructor panel is closed first. Otherwise the current items are returned with
     * RESULT_CANCELED before the screen closes.
     */
    override fun onBackPressed() {
        if (gpInstructor.visibility == View.VISIBLE)
            showInstructors(false)
        else {
            val intent = Intent()
            intent.putExtra(FILTERS, Filters(meta = adapter.getListItems()))
            setResult(Activity.RESULT_CANCELED, intent)
            super.onBackPressed()
        }
    }

    /**
     * Appends to metaList and sorts it in place. sortBy is stable, so metas with equal positions
     * keep their insertion order. The adapter then shows metaList in place of what it held. With
     * the default empty argument, this only pushes the existing list to the adapter.
     */
    private fun updateAdapter(item: List<Meta> = listOf()) {
        viewModel.metaList.addAll(item)
        viewModel.metaList.let {
            if (it.size > 1) it.sortBy { it.position }
        }
        adapter.updateList(viewModel.metaList)
    }

    /**
     * The instructor panel adapter is created on the first non-empty result and attached to
     * rvFilter2 only once.
     */
    private var instructorAdapter: FilterItemAdapter? = null

    private fun onInstructorSeeMoreClick(query: String) {
        // The first instructor group with values is the source. A non-blank query keeps names
        // containing it, ignoring case; for example, "an" keeps "Lan" and "ANH".
        var instructors = adapter.getListItems().firstOrNull { it.column == "authors.keyword" && it.values.isNotEmpty() }?.values
        if (query.isNotBlank())
            instructors = instructors?.filter { it.displayName.contains(query, true) }

        instructors?.let { ins ->
            if (ins.isNotEmpty()) {
                // Sorting uses only the first character and is stable, so "Anh" and "An" keep
                // their relative order.
                val sortedInstructors = ins.toMutableList().apply { sortBy { it.displayName.first() } }
                showInstructors()

                if (instructorAdapter == null) {
                    // Clicks on panel items only write a debug log here.
                    instructorAdapter = FilterItemAdapter(emptyList()) {
                        Timber.d("============ Discount inside click")
                    }
                    rvFilter2.adapter = instructorAdapter
                }
                instructorAdapter?.updateList(addAlphabets(sortedInstructors))

            } else {
                // An empty match clears the panel list but leaves the panel visibility unchanged.
                // If there is no instructor group at all, nothing changes.
                instructorAdapter?.updateList(emptyList())
            }
        }
    }

    // Inserts a single-letter header item before each group of names sharing a first letter
    private fun addAlphabets(list: List<Values>): List<Values> {
        // The list must be non-empty because of first() and last(). Callers pass only non-empty
        // lists.
        val tempList: MutableList<Values> = mutableListOf()
        tempList.add(Values(displayName = list.first().displayName.take(1), type = 1))

        // Each adjacent pair is compared, case-sensitively. For example, ["An","Anh","Binh"] gives
        // [A header, An, Anh, B header, Binh], and a single name gives its header plus the name.
        for (i in 0 until list.lastIndex) {
            if (list[i].displayName.take(1) != list[i+1].displayName.take(1)) {
                tempList.add(list[i])
                tempList.add(Values(displayName = list[i+1].displayName.take(1), type = 1))
            } else {
                tempList.add(list[i])
            }
        }
        tempList.add(list.last())

        return tempList
    }

    /**
     * The title, the main list and the instructor panel switch together. Hiding the panel reorders
     * instructors so the checked ones are shown first.
     */
    private fun showInstructors(visible: Boolean = true) {
        tvTitle.text = getString(if (visible) R.string.instructor else R.string.filter)
        rvFilter.setVisibility(!visible)
        gpInstructor.setVisibility(visible)

        if (!visible)
            sortSelectedInstructors()
    }

    private fun sortSelectedInstructors() {
        adapter.getListItems().forEach {
            if (it.column == "authors.keyword") {
                // Sorting on !isChecked puts false, the checked values, first. Because the sort is
                // stable, the order within each part is kept.
                it.values = it.values.sortedBy { !it.isChecked }
            }
            val j = it.values
        }
        adapter.notifyDataSetChanged()
    }

    private fun sendSeeMoreInstructorClickMoEngageEvents() {
        analytics.fireMoEngageEvent(
            UserEvents.SEE_MORE_FILTER_COURSE_LISTING_CLICK, bundleOf(
                "event_category" to "browse", "event_action" to "click",
                "direct_object_type" to "button", "direct_object_id" to "see_more", "direct_object_property" to "See More",
                "indirect_object_type" to "filter", "indirect_object_id" to "instructor",
                "current_screen" to "course_listing"
            )
        )
    }

    /**
     * Discount events use fixed ids "discounted" and "others" in place of the value and column
     * that the generic event sends.
     */
    private fun sendOnDiscountSelectedMoEngageEvents(item: Values, meta: Meta) {
        analytics.fireMoEngageEvent(
            UserEvents.FILTER_SEARCH_CLICK, bundleOf(
                "event_category" to "browse", "event_action" to "click",
                "direct_object_type" to "checkbox", "direct_object_id" to "discounted", "direct_object_property" to item.displayName,
                "indirect_object_type" to "filter", "indirect_object_id" to "others", "current_screen" to "search",
                "indirect_object_property" to meta.displayName
            )
        )
    }

    /**
     * The ids here come from the checked value and its meta column, so each filter value reports
     * its own identifiers.
     */
    private fun sendFilterSelectedMoEngageEvents(item: Values, meta: Meta) {
        analytics.fireMoEngageEvent(
            UserEvents.FILTER_SEARCH_CLICK, bundleOf(
                "event_category" to "browse", "event_action" to "click",
                "direct_object_type" to "checkbox", "direct_object_id" to item.value, "direct_object_property" to item.displayName,
                "indirect_object_type" to "filter", "indirect_object_id" to meta.column,
                "indirect_object_property" to meta.displayName, "current_screen" to "search"
            )
        )
    }

    /**
     * Sent when a group's see-more control is used, and it carries that group's column and display
     * name.
     */
    private fun sendFSeeMoreClickedMoEngageEvents(meta: Meta) {
        analytics.fireMoEngageEvent(
            UserEvents.FILTER_SEARCH_CLICK, bundleOf(
                "event_category" to "browse", "event_action" to "click",
                "direct_object_type" to "button", "direct_object_id" to "see_more", "direct_object_property" to "See More",
                "indirect_object_type" to "filter", "indirect_object_id" to meta.column,
                "indirect_object_property" to meta.displayName, "current_screen" to "search"
            )
        )
    }

    companion object {
        /**
         * The extra keys match the ones setup reads. basicQuery is optional and may be left null.
         */
        fun newInstance(context: Context, filter: Filters?, basicQuery: BasicQuery? = null) = Intent(context, FiltersV2Activity::class.java).apply {
            putExtra(FILTERS, filter)
            putExtra("basicQuery", basicQuery)
        }
    }
}
