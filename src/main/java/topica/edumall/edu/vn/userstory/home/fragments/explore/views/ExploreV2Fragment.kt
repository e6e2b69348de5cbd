/*
 * Builds the explore home screen from a menu of ribbons sent by the server. On setup it hands the
 * repositories to the ViewModel factory, then observes the active menu, keeps the enabled ribbons
 * in the ViewModel and fetches courses for tile-style category ribbons. The adapter is created
 * only when one of those course requests returns. From then on the adapter calls back into the
 * fetch methods with a ribbon position, so each other ribbon type loads lazily. Live class ribbons
 * that fail to load are removed, and every fetch maps its captured position through
 * removedLiveClassPositions so that results land on the right row.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.views

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_explore2.*
import org.koin.android.ext.android.getKoin
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.Nodes
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.entities.menu.Query
import topica.edumall.edu.vn.data.entities.menu.Ribbon
import topica.edumall.edu.vn.data.entities.menu.Ribbons
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryInterface
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.home.adapters.ExploreV2Adapter
import topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel.ExploreV2ViewModel
import topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel.ExploreV2ViewModelFactory
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.search.views.SearchActivity
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity

/**
 * newInstance takes no arguments, so all screen state comes from the ViewModel and the
 * repositories resolved below.
 */
class ExploreV2Fragment : BaseFragment() {
    companion object {
        fun newInstance(): ExploreV2Fragment =
            ExploreV2Fragment()
    }

    /**
     * Each dependency is resolved from Koin on first access, not when the fragment is built.
     * LazyThreadSafetyMode.NONE skips locking, so these must only be read from one thread, as
     * setup does on the main thread.
     */
    private val activeMenuRepo: ActiveMenuRepositoryInterface by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ActiveMenuRepositoryInterface>() }
    private val searchRepository: SearchCourseRepositoryInterface by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SearchCourseRepositoryInterface>() }
    private val categoriesRepo: CategoriesRepositoryInterface by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CategoriesRepositoryInterface>() }
    private val liveClassRepo: LiveClassRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<LiveClassRepository>() }
    private val analytics: PropertyAnalytics by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PropertyAnalytics>() }

    /**
     * Assigned in setup. setupObserver and every fetch method read it, so none of them may run
     * before setup.
     */
    private lateinit var viewModel: ExploreV2ViewModel
    /**
     * Stays null until the first getCourse callback builds it. Before then, the ?. calls in the
     * other fetch methods do nothing, and each inflateActiveMenu replaces it with a new instance.
     */
    private var adapter: ExploreV2Adapter? = null

    /**
     * Positions of live class rows removed so far, in the order they were removed.
     */
    private val removedLiveClassPositions = mutableListOf<Int>()

    override val contentView: Int = R.layout.fragment_explore2

    override fun setup() {
        // The factory is a shared object that holds the repositories it builds the ViewModel with,
        // so injection must happen before ViewModelProvider asks it to create one.
        ExploreV2ViewModelFactory.inject(
            activeMenuRepo,
            searchRepository,
            categoriesRepo,
            liveClassRepo
        )

        // Scoped to this fragment, so an existing ViewModel and its ribbonsList are returned if
        // one survives. The factory is used only when none exists.
        viewModel = ViewModelProvider(this, ExploreV2ViewModelFactory).get(ExploreV2ViewModel::class.java)

        setupObserver()

        ibSearch.setOnClickListener {
            startActivity(SearchActivity.newInstance(requireContext()))
        }
    }

    /*
    * Setup live data
    */

    private fun setupObserver() {
        // A success with a null or empty ribbon list does nothing, leaving the progress bar as it
        // is. A failure hides the bar and passes the error to the shared handler.
        observe(viewModel.getActiveMenu()) {
            when (it) {
                is ResourceState.Success -> {
                    if (!it.body.ribbons.isNullOrEmpty()) {
                        it.body.ribbons?.let { ribbons ->
                            handleActiveMenu(ribbons)
                        }
                    }
                }
                is ResourceState.Failure -> {
                    pbHome.setVisibility(false)
                    handleApiFailureCases(it)
                }
            }
        }
    }

    /*
    * Filter data from server
    */

    private fun handleActiveMenu(ribbons: List<Ribbons>) {
        // Prepends a synthetic entry titled with R.string.all to the first PRODUCT_WITH_CATEGORIES
        // ribbon. This runs before the enabled filter, so the entry is added even if that ribbon
        // is dropped next. The entries list is changed in place.
        ribbons.find { it.ribbon.valueType == "PRODUCT_WITH_CATEGORIES" }?.ribbon?.entries?.add(
            0,
            Entries(
                "",
                requireContext().getString(R.string.all),
                "",
                "",
                "",
                "",
                true
            )
        )

        // Only enabled ribbons are kept, and their indices in this list are the positions passed
        // to every fetch method.
        viewModel.ribbonsList = ribbons.filter { it.ribbon.status == "enabled" } as MutableList<Ribbons>

        // Only tile-layout category ribbons are fetched here. Other ribbon types are loaded later
        // through the adapter callbacks, which exist only after one of these fetches has returned.
        viewModel.ribbonsList.forEachIndexed { index, ribbons ->
            val ribbon = ribbons.ribbon
            when (ribbon.valueType) {
                "PRODUCT_WITH_CATEGORIES" -> {
                    if (ribbon.layout?.type == "TILE") {
                        getCourse(ribbon.basicQuery, index)
                    }
                }
            }
        }
    }

    /*
    * Inflate all data from server to adapter
    */

    private fun inflateActiveMenu() {
        // Builds a new adapter over viewModel.ribbonsList each time it is called. The loader
        // lambdas take a ribbon position and route it to the fetch methods below; of them, only
        // the program loader uses its ribbon argument.
        adapter = ExploreV2Adapter(
            viewModel.ribbonsList,
            { basicQuery: BasicQuery?, position: Int , ribbon -> getCourse(basicQuery, position) },
            { basicQuery: BasicQuery?, position: Int, ribbon -> getBestSellingCourse(basicQuery, position) },
            { basicQuery: BasicQuery?, position: Int, ribbon -> getComboCourse(basicQuery, position) },
            { basicQuery: BasicQuery?, position: Int, ribbon->
                sendProgramClickMoEngageEvents(ribbon)
                // The program event is sent every time the adapter invokes this loader, before the
                // fetch starts.
                getProgramCourse(basicQuery, position)
                             },
            { position: Int -> getCategory(position) },
            { basicQuery: BasicQuery?, position: Int -> getTeacher(basicQuery, position) },
            { basicQuery: BasicQuery?, position: Int -> getLiveClassCourse(basicQuery, position) },
            { course: CourseViewModel? ->
                sendCourseHomeClickMoEngageEvents(course!!)
                // The !! throws if the adapter passes null, so the adapter must call these click
                // lambdas only with a value; the same holds for the teacher, interest, live class
                // and category entry lambdas.
                onCourseClick(course)
            },
            {
                //click item in top teacher ...
                onTeacherItemClick(it!!)
            },

            {
                //click interest item

                sendInterestClickMoEngageEvents(it!!)
                onInterestItemClick(it)
            },
            {
                //click live class item
                onLiveCourseClick(it!!)
                              },
            {
                //click category entry
                entries, ribbon ->
                sendCategoriesClickMoEngageEvents(entries!!, ribbon)
            }
        )
        rvHome.adapter = adapter
    }

    /*
    * Fetch courses for the ribbon at [position] and rebuild the adapter, see [handleActiveMenu]
    */
    private fun getCourse(basicQuery: BasicQuery?, position: Int) {
        // since is the number of removals already recorded when the request starts. Only removals
        // recorded after it can shift this ribbon's position.
        val since = removedLiveClassPositions.size
        observeEvent(viewModel.getCourse(basicQuery)) {
            // Hidden on any result, whether success or failure.
            pbHome.setVisibility(false)
            when(it) {
                is ResourceState.Success -> {
                    // Courses are stored only when totalItems is present and the page is
                    // non-empty; otherwise nothing is rebuilt.
                    it.body.pageInfo?.totalItems?.toInt()?.let { total ->
                        if (it.body.searchCourses.isNotEmpty()) {
                            // The courses are written into the ribbon model itself and the whole
                            // adapter is rebuilt from the list. The other course loaders instead
                            // patch the existing adapter.
                            viewModel.ribbonsList[currentPosition(position, since)].ribbon.courses = it.body.searchCourses.toMutableList()
                            inflateActiveMenu()
                        }
                    }
                }
                is ResourceState.Failure -> {
                    // Failure still builds the adapter, so the remaining ribbons get their loader
                    // callbacks.
                    inflateActiveMenu()
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun getBestSellingCourse(basicQuery: BasicQuery?, position: Int) {
        // Uses the same position mapping as getCourse, but adds the results to the existing
        // adapter. A response that arrives while no adapter exists is dropped.
        val since = removedLiveClassPositions.size
        observeEvent(viewModel.getBestSellingCourse(basicQuery)) {
            when (it) {
                is ResourceState.Success -> {
                    it.body.pageInfo?.totalItems?.toInt()?.let { total ->
                        if (it.body.searchCourses.isNotEmpty()) {
                            adapter?.addCourse(it.body.searchCourses, currentPosition(position, since))
                        }
                    }
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun getComboCourse(basicQuery: BasicQuery?, position: Int) {
        // Same flow as getBestSellingCourse, using the combo query.
        val since = removedLiveClassPositions.size
        observeEvent(viewModel.getComboCourse(basicQuery)) {
            when(it) {
                is ResourceState.Success -> {
                    it.body.pageInfo?.totalItems?.toInt()?.let { total ->
                        if (it.body.searchCourses.isNotEmpty()) {
                            adapter?.addCourse(it.body.searchCourses, currentPosition(position, since))
                        }
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun getProgramCourse(basicQuery: BasicQuery?, position: Int) {
        // Same flow as getBestSellingCourse, using the program query.
        val since = removedLiveClassPositions.size
        observeEvent(viewModel.getProgramCourse(basicQuery)) {
            when(it) {
                is ResourceState.Success -> {
                    it.body.pageInfo?.totalItems?.toInt()?.let { total ->
                        if (it.body.searchCourses.isNotEmpty()) {
                            adapter?.addCourse(it.body.searchCourses, currentPosition(position, since))
                        }
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun getLiveClassCourse(basicQuery: BasicQuery?, position: Int) {
        // Failure removes the row at position. Rows after it move up by one, so each callback
        // shifts its position by the removals made since its request. A row bound again while its
        // request was out has a second callback, and each gets every result: once the row is
        // removed, they do nothing.
        val since = removedLiveClassPositions.size
        // Uses observe rather than observeEvent, so every emission reaches this callback. A
        // failure here removes the row without calling the shared failure handler.
        observe(viewModel.getLiveClassCourse(basicQuery)) {
            val current = currentPosition(position, since)
            when(it) {
                is ResourceState.Success -> {
                    if (current >= 0) adapter?.addLiveClass(it.body.liveClasses, current)
                }
                is ResourceState.Failure -> {
                    // a live class ribbon that fails to load is dropped from the list
                    if (current >= 0) {
                        adapter?.removeItem(current)
                        removedLiveClassPositions.add(current)
                    }
                }
            }

        }
    }

    /**
     * Replays, in order, each removal made since the request. Each recorded position is in the
     * coordinates left by the removals before it, so it is compared with the already shifted
     * current value. Example: a request for position 5 with since 1 and entries [9, 3, 4] skips 9,
     * drops to 4 for the removal at 3, then meets 4 and returns -1. With entries [9, 3, 7] it
     * returns 4.
     */
    private fun currentPosition(position: Int, since: Int): Int {
        var current = position
        for (i in since until removedLiveClassPositions.size) {
            // -1: the row itself is the one removed
            if (removedLiveClassPositions[i] == current) return -1
            // A removal above this row moves it up by one; a removal below it leaves it unchanged.
            if (removedLiveClassPositions[i] < current) current--
        }
        return current
    }


    /*
    * Fetch top teachers for the ribbon at [position]
    */
    private fun getTeacher(basicQuery: BasicQuery?, position: Int) {
        val since = removedLiveClassPositions.size
        // A null or empty node list adds nothing to the adapter.
        observe(viewModel.getTopTeacher(basicQuery)) {
            when (it) {
                is ResourceState.Success -> {
                    if (!it.body.nodes.isNullOrEmpty()) {
                        it.body.nodes?.let { nodes ->
                            adapter?.addTeacher(nodes, currentPosition(position, since))
                        }
                    }
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    /*
    * Fetch categories for the ribbon at [position]
    */
    private fun getCategory(position: Int) {
        val since = removedLiveClassPositions.size
        observe(viewModel.getCategories()) {
            when (it) {
                is ResourceState.Success -> {
                    it.body.categories?.let { categories ->
                        if (categories.isNotEmpty()) {
                            // Posted to rvHome so the insert runs after the current pass on the
                            // main thread rather than inside it. The position is mapped when the
                            // posted block runs, so removals recorded in the meantime are counted.
                            rvHome.post { adapter?.addCategories(categories, currentPosition(position, since)) }
                        }
                    }
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun onCourseClick(model: CourseViewModel) {
        // Program products open the program screen; everything else opens course detail and
        // expects a result under request code 1009. A null id is sent as an empty string.
        if (model.productType == "program") {
            startActivity(
                ProgramDetailActivity.newInstance(
                    requireContext(),
                    productId = model.id ?: ""
                )
            )
        } else {
            startActivityForResult(
                CourseDetailActivity.newInstance(
                    requireContext(),
                    model.id ?: ""
                ),
                1009
            )
        }
    }

    private fun onLiveCourseClick(model: LiveClassEntity) {
        startActivity(
            LiveClassDetailActivity.newInstance(
                requireContext(),
                model.id
            )
        )
    }

    private fun onTeacherItemClick(model: Nodes) {
        activity?.let {
            // Runs only while the fragment is attached to an activity. The teacher name is built
            // from first and last name through the two_strings resource.
            analytics.fireUserEvent(
                UserEvents.VIEW_TOP_TEACHER,
                bundleOf(
                    "teacher_id" to model.id,
                    "teacher_name" to it.getString(R.string.two_strings, model.firstName, model.lastName)
                ),
                true
            )
            // Started from the host activity rather than from the fragment.
            it.startActivity(
                TeacherProfileActivity.newInstance(
                    requireContext(),
                    model.id
                )
            )
        }

    }

    private fun onInterestItemClick(model: Categories) {
        // Builds a single equality filter on the category slug field. Search then opens with that
        // filter and shows the tag name as the query text.
        val slug = listOf(model.tag.slug)
        val list: MutableList<Filters> = mutableListOf(
            Filters(
                "categories.slug.keyword",
                slug,
                "eq"
            )
        )
        startActivity(
            SearchActivity.newInstance(
                requireContext(),
                BasicQuery(
                    query = Query(filters = list),
                    displayText = model.tag.name
                )
            )
        )
    }

    private fun sendCategoriesClickMoEngageEvents(entries: Entries, ribbon: Ribbon) {
        // Records the clicked category entry and the ribbon that holds it, each by id and title.
        analytics.fireMoEngageEvent(
            UserEvents.CATEGORY_HOME_CLICK, bundleOf(
                "event_category" to "browse",
                "event_action" to "click",
                "direct_object_type" to "category",
                "direct_object_id" to entries.id,
                "direct_object_property" to entries.title,
                "indirect_object_type" to "ribbon",
                "indirect_object_id" to ribbon.id,
                "indirect_object_property" to ribbon.title
            )
        )
    }

    private fun sendCourseHomeClickMoEngageEvents(courseViewModel: CourseViewModel) {
        // Only the course is identified; the ribbon is named by type, with no id or title.
        analytics.fireMoEngageEvent(
            UserEvents.COURSE_HOME_CLICK, bundleOf(
                "event_category" to "browse",
                "event_action" to "click",
                "direct_object_type" to "course",
                "direct_object_id" to courseViewModel.id,
                "direct_object_property" to courseViewModel.title,
                "indirect_object_type" to "ribbon"
            )
        )
    }

    private fun sendProgramClickMoEngageEvents(ribbon: Ribbon) {
        // The direct object is the ribbon's own id and title, labelled with the course type.
        analytics.fireMoEngageEvent(
            UserEvents.PROGRAM_HOME_CLICK, bundleOf(
                "event_category" to "browse",
                "event_action" to "click",
                "direct_object_type" to "course",
                "direct_object_id" to ribbon.id,
                "direct_object_property" to ribbon.title,
                "indirect_object_type" to "ribbon"
            )
        )
    }

    private fun sendInterestClickMoEngageEvents(categories: Categories) {
        // Shares CATEGORY_HOME_CLICK with the category entry event, but it identifies the interest
        // tag and uses course as the direct object type.
        analytics.fireMoEngageEvent(
            UserEvents.CATEGORY_HOME_CLICK, bundleOf(
                "event_category" to "browse",
                "event_action" to "click",
                "direct_object_type" to "course",
                "direct_object_id" to categories.tag.id,
                "direct_object_property" to categories.tag.name,
                "indirect_object_type" to "ribbon"
            )
        )
    }

}
