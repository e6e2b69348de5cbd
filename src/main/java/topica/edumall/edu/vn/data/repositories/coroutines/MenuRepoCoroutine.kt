/*
 * Builds the home menu from GraphQL queries sent through the injected Apollo client, turning each
 * ribbon of the active menu into a Ribbon entity filled with teachers, courses or live classes.
 * getActiveMenuAsync fetches the menu for Android; getActiveMenu3 and getActiveMenu2 walk its
 * ribbons in order and, for each one, run one more query (top teachers, course search or
 * live-class search), each awaited before the next ribbon starts. The helper methods write
 * childType and item lists straight into the Ribbon they are given, so callers read results from
 * both the returned value and the mutated ribbon. Only ribbons that end up with at least one item
 * are kept, and the first kept one gets isFirst.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import android.util.Log
import topica.GetMenuQuery
import topica.SearchCoursesForMenuQuery
import topica.SearchLiveClassesForMenuQuery
import topica.TopTeachersQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity
import topica.edumall.edu.vn.data.entities.LiveClassSession
import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.MenuEntity
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.ResponseCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.ResponseLiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.entities.TeacherEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.Direction
import topica.type.FilterType
import topica.type.LayoutShape
import topica.type.LayoutType
import topica.type.Platform
import topica.type.RibbonBehaviour
import topica.type.SortType

/**
 * Holds no state besides the client and caches nothing, so every menu load repeats the menu query
 * and all per-ribbon queries.
 */
class MenuRepoCoroutine(private val apolloClient: ApolloClient) : IMenuRepoCorutine {

    /**
     * Requests the menu for Platform.ANDROID; the lambda given to mapToEntity picks activeMenu()
     * out of the response data, and the outcome comes back wrapped in a ResourceState.
     */
    suspend fun getActiveMenuAsync(): ResourceState<GetMenuQuery.ActiveMenu> {
        val call = apolloClient.client.query(GetMenuQuery.builder().platform(Platform.ANDROID).build())
        return call.mapToEntity { it.activeMenu() }
    }

    /**
     * Course search by page, size and filters, with filters allowed to be null; unlike
     * getProductsForRibbon it touches no Ribbon and returns the raw query data, so callers reach
     * productSearch() themselves.
     */
    suspend fun getProductsPerRibbons(
        page: Int,
        size: Int,
        filters: List<FilterType>?
    ): ResourceState<SearchCoursesForMenuQuery.Data> {
        val call = apolloClient.client.query(
            SearchCoursesForMenuQuery.builder()
                .page(page)
                .size(size)
                .filters(filters)
                .build()
        )
        // The identity lambda keeps the whole Data object instead of one field of it.
        return call.mapToEntity { it }
    }

    /**
     * Chooses the fetch for each ribbon by valueType and layout type: TEACHER goes to top
     * teachers, CAROUSEL to a 30-item course search, LIVECLASS to a one-item live-class probe, and
     * anything else to a one-item course probe. Ribbons that need login are hidden from logged-out
     * users, and a failed per-ribbon query only drops that ribbon; only a failed menu query fails
     * the result.
     */
    override suspend fun getActiveMenu3(userInterest: String, isUserLoggedIn: Boolean): ResourceState<MenuEntity> {
        // A menu with n kept ribbons costs 1 + n network round trips here, run one after another.
        val activeMenu = getActiveMenuAsync()
        // If activeMenu is success
        when (activeMenu) {
            is ResourceState.Success -> {
                // Value is where we store tempData
                val ribbonsTempData: ArrayList<Ribbon> = arrayListOf()
                // Fragment data response
                val fragment = activeMenu.body
                // List of ribbon is an array stores detail of one fragment
                val ribbons = fragment?.ribbons()
                // When the menu body or its ribbon list is null, the method still returns Success,
                // with an empty ribbon list and default id, name and direction.
                if (fragment != null) {
                    // The filter below treats a null loginRequired as not required, because null
                    // == true is false; for example, loginRequired true with isUserLoggedIn false
                    // drops the ribbon, and every other combination keeps it.
                    if (ribbons != null) {
                        // Ribbon destructing with list of filter, specify behaviour of ribbon
                        ribbons.filter {
                            //Neu ribbon ntn yeu cau dang nhap va user chua dang nhap thi khong hien thi
                            !(it.ribbon()?.loginRequired() == true && !isUserLoggedIn)
                        }.map {
                            // map is used only for its side effects and its result is thrown away;
                            // ribbons are appended to ribbonsTempData in menu order, so the screen
                            // order follows the server order.
                            val menuRibbon = it.ribbon()
                            val basicQuery = menuRibbon?.basicQuery()
                            val ribbonLayout = menuRibbon?.layout()
                            // Foreach list of ribbon item, return a Ribbon instance
                            val ribbon = if (menuRibbon != null && basicQuery != null && ribbonLayout != null) {
                                // Missing text fields become "", a missing behaviour becomes LIST
                                // and a missing shape becomes CIRCLE, so later shape checks treat
                                // unknown ribbons as circular.
                                Ribbon(
                                    menuRibbon.title() ?: "",
                                    menuRibbon.valueType() ?: "",
                                    behaviour = menuRibbon.behaviour() ?: RibbonBehaviour.LIST,
                                    description = menuRibbon.description() ?: "",
                                    layout = ribbonLayout,
                                    basicQuery = basicQuery,
                                    itemShape = menuRibbon.layout()?.shape() ?: LayoutShape.CIRCLE,
                                    userInterest = userInterest
                                )
                            } else {
                                null
                            }
                            // Check if value type is "TEACHER" to get Teacher list
                            if (ribbon?.valueType == "TEACHER") {
                                // Detail at fun getTopTeacher
                                val res = getTopTeachers(ribbon.filters, ribbon.sort, ribbon.size)
                                // The teacher query uses the ribbon's own sort and size; if it
                                // fails, this ribbon is left out and the loop goes on.
                                if (res is ResourceState.Success) {
                                    val nodes = res.body?.nodes()
                                    if (nodes != null) {
                                        // The index is ignored, so this works like map: one
                                        // TeacherEntity per node, with skills null when the node
                                        // has no instructor profile.
                                        ribbon.teachers = nodes.mapIndexed { _, node ->
                                            TeacherEntity(
                                                node.name(),
                                                node.username(),
                                                node.id(),
                                                node.firstName(),
                                                node.lastName(),
                                                DataUtils.normalizeAvatarUrl(node.avatar()?.url()),
                                                node.instructorProfile()?.skills()?.map { it.name() }, //skills
                                                node.designation()
                                            )
                                        }
                                    }
                                    // The ribbon is kept only if it ends up with at least one
                                    // teacher.
                                    if (ribbon.teachers.any()) {
                                        // Add a temp Ribbon object to ribbonTempData
                                        ribbonsTempData.add(ribbon)
                                    }
                                }

                            } else { // Not type of TEACHER
                                // Get list of course with basicQuery
                                if (ribbon?.layout?.type() == LayoutType.CAROUSEL) {
                                    // Carousels always load page 1 with up to 30 products,
                                    // whatever size the ribbon itself carries.
                                    val resPerRibbon = getProductsPerRibbons(
                                        1,
                                        30,
                                        ribbon.filters
                                    )
                                    // Any result other than Success drops this ribbon without
                                    // failing the menu.
                                    if (resPerRibbon is ResourceState.Success) {
                                        var courses: ArrayList<CourseForMenuEntity> = arrayListOf()

                                        // Each node adds one CourseForMenuEntity; a missing
                                        // productSearch or node list leaves courses empty, and the
                                        // ribbon is then dropped.
                                        resPerRibbon.body?.productSearch()?.nodes()?.map { item ->
                                            var avatar = DataUtils.normalizeAvatarUrl(item.thumbnail()?.square()) ?: ""
                                            if (ribbon.itemShape == LayoutShape.CIRCLE) {
                                                avatar = DataUtils.normalizeAvatarUrl(item.thumbnail()?.circle()) ?: ""
                                            }
                                            // childType is overwritten on every item, so it ends
                                            // up as the last item's productType, or null if that
                                            // item has none.
                                            ribbon.childType = item.productType()
                                            // This entity omits the purchased and enrolled
                                            // arguments that getProductsForRibbon passes.
                                            courses.add(
                                                CourseForMenuEntity(
                                                    item.id(),
                                                    item.productType() ?: "",
                                                    item.name() ?: "",
                                                    item.title() ?: "",
                                                    avatar,
                                                    item.description() ?: arrayListOf(),
                                                    item.reaction()?.like() ?: 0,
                                                    PricingEntity(
                                                        currencyCode = item.currencySymbol(),
                                                        androidPrice = item.pricing().androidPrice(),
                                                        androidSellingPrice = item.pricing().androidSellingPrice(),
                                                        androidDiscount = item.pricing().androidDiscount()
                                                    ),
                                                    item.userLikeCourse()?.isLiked() ?: false,
                                                    item.authors()?.getOrNull(0)?.let { author ->
                                                        AuthorEntity(author.id(), author.name())
                                                    }
                                                )
                                            )
                                        }
                                        // The list is stored on the ribbon even when empty; the
                                        // size check below decides whether the ribbon is shown.
                                        ribbon.courseItemList = courses
                                        if (ribbon.courseItemList.size > 0) {
                                            ribbonsTempData.add(ribbon)
                                        }
                                    }
                                } else {
                                    // Non-carousel LIVECLASS ribbons fetch page 1 with size 1,
                                    // which only tests whether any live class exists. The helper
                                    // also stores that item and the childType on the ribbon.
                                    if (ribbon?.valueType == "LIVECLASS") {
                                        val resPerRibbon =
                                            getLiveProductsForRibbon(1, 1, ribbon.filters, ribbon)

                                        // A failed query returns the default
                                        // ResponseLiveCourseForMenuEntity, whose list is null or
                                        // empty, so failure and no results both drop the ribbon.
                                        if (!resPerRibbon.courseList.isNullOrEmpty()) {
                                            ribbonsTempData.add(ribbon)
                                        }

                                    } else {
                                        // Every other non-carousel type uses the same one-item
                                        // probe, through the course search.
                                        if (ribbon != null) {
                                            val resPerRibbon = getProductsForRibbon(
                                                1,
                                                1,
                                                ribbon.filters,
                                                ribbon
                                            )
                                            // getProductsForRibbon has already written its single
                                            // course into ribbon.courseItemList; this check only
                                            // decides whether the ribbon is shown.
                                            if (!resPerRibbon.courseList.isNullOrEmpty()) {
                                                ribbonsTempData.add(ribbon)
                                            }
                                        }
                                    }

                                }
                            }

                        }
                        // Only the first kept ribbon gets the isFirst flag. Ribbons hidden above
                        // cannot get it, so if the server's first ribbon is dropped, the next kept
                        // one takes the flag.
                        if (ribbonsTempData.size > 0) {
                            ribbonsTempData[0].isFirst = true
                        }
                    }
                }
                // Success is returned even when no ribbon survived; a null menu body yields id "",
                // name "" and direction VERTICAL.
                return ResourceState.Success(
                    MenuEntity(
                        fragment?.id() ?: "",
                        fragment?.name() ?: "",
                        fragment?.direction() ?: Direction.VERTICAL,
                        ribbonsTempData
                    )
                )
            }
            is ResourceState.Failure -> {
                // Passes on the menu query's exception and status code unchanged.
                return ResourceState.Failure(activeMenu.exception, activeMenu.statusCode)
            }
            else -> {
                // Any other ResourceState subtype is turned into a generic failure.
                return ResourceState.Failure(Exception("Something went wrong"))
            }
        }
    }

    /**
     * Has no login filter and does not look at layout type: every non-teacher ribbon loads up to
     * 30 products through the course search. Unlike getActiveMenu3, a failure in any per-ribbon
     * query ends the whole method with that failure, because the return inside the inline map
     * lambda returns from this function.
     */
    override suspend fun getActiveMenu2(userInterest: String): ResourceState<MenuEntity> {
        val activeMenu = getActiveMenuAsync()
        // If activeMenu is success
        when (activeMenu) {
            is ResourceState.Success -> {
                // Value is where we store tempData
                val ribbonsTempData: ArrayList<Ribbon> = arrayListOf()
                // Fragment data response
                val fragments = activeMenu.body
                // List of ribbon is an array stores detail of one fragment
                val ribbons = fragments?.ribbons()
                if (fragments != null) {
                    if (ribbons != null) {
                        // Ribbon destructing with list of filter, specify behaviour of ribbon
                        ribbons.map {
                            val menuRibbon = it.ribbon()
                            val basicQuery = menuRibbon?.basicQuery()
                            val ribbonLayout = menuRibbon?.layout()
                            // Foreach list of ribbon item, return a Ribbon instance
                            val ribbon = if (menuRibbon != null && basicQuery != null && ribbonLayout != null) {
                                Ribbon(
                                    menuRibbon.title() ?: "",
                                    menuRibbon.valueType() ?: "",
                                    behaviour = menuRibbon.behaviour() ?: RibbonBehaviour.LIST,
                                    description = menuRibbon.description() ?: "",
                                    layout = ribbonLayout,
                                    basicQuery = basicQuery,
                                    itemShape = menuRibbon.layout()?.shape() ?: LayoutShape.CIRCLE,
                                    userInterest = userInterest
                                )
                            } else {
                                null
                            }
                            // Check if value type is "TEACHER" to get Teacher list
                            if (menuRibbon?.valueType() == "TEACHER") {
                                if (ribbon != null) {
                                    // Teacher ribbons with null filters are skipped without any
                                    // query.
                                    if (ribbon.filters != null) {
                                        // Detail at fun getTopTeacher
                                        val res = getTopTeachers(ribbon.filters!!, ribbon.sort, ribbon.size)
                                        // Result subtypes other than Success and Failure match
                                        // neither case, and the ribbon is silently dropped.
                                        when (res) {
                                            is ResourceState.Success -> {
                                                val nodes = res.body?.nodes()

                                                if (nodes != null) {
                                                    ribbon.teachers = nodes.mapIndexed { _, node ->
                                                        TeacherEntity(
                                                            node.name(),
                                                            node.username(),
                                                            node.id(),
                                                            node.firstName(),
                                                            node.lastName(),
                                                            DataUtils.normalizeAvatarUrl(node.avatar()?.url()),
                                                            node.instructorProfile()?.skills()?.map { it.name() }, //skills
                                                            node.designation()
                                                        )
                                                    }
                                                }
                                                if (ribbon.teachers.any()) {
                                                    // Add a temp Ribbon object to ribbonTempData
                                                    ribbonsTempData.add(ribbon)
                                                }
                                            }
                                            is ResourceState.Failure -> {
                                                // Ends getActiveMenu2 at once; ribbons already
                                                // collected are discarded.
                                                return ResourceState.Failure(res.exception, res.statusCode)
                                            }
                                        }
                                    }
                                }
                            } else { // Not type of TEACHER
                                // Get list of course with basicQuery
                                val resPerRibbon = getProductsPerRibbons(
                                    1,
                                    30,
                                    ribbon?.filters
                                )
                                // When ribbon is null, the search still runs with null filters.
                                // Its courses are discarded, but a failure of that search still
                                // fails the whole menu.
                                when (resPerRibbon) {
                                    is ResourceState.Failure -> {
                                        return ResourceState.Failure(resPerRibbon.exception, resPerRibbon.statusCode)
                                    }
                                    is ResourceState.Success -> {
                                        val courses: ArrayList<CourseForMenuEntity> = arrayListOf()
                                        // A null productSearch leaves the ribbon out without
                                        // touching its courseItemList.
                                        if (resPerRibbon.body?.productSearch() != null) {
                                            resPerRibbon.body?.productSearch()?.nodes()
                                                ?.map { item ->
                                                    var avatar = DataUtils.normalizeAvatarUrl(item.thumbnail()?.square()) ?: ""
                                                    if (ribbon != null) {
                                                        if (ribbon.itemShape == LayoutShape.CIRCLE) {
                                                            avatar =
                                                                DataUtils.normalizeAvatarUrl(item.thumbnail()?.circle()) ?: ""
                                                        }
                                                    }

                                                    // As in the other loops, childType ends up as the
                                                    // last item's productType.
                                                    ribbon?.childType = item.productType()

                                                    courses.add(
                                                        CourseForMenuEntity(
                                                            item.id(),
                                                            item.productType() ?: "",
                                                            item.name() ?: "",
                                                            item.title() ?: "",
                                                            avatar,
                                                            item.description() ?: arrayListOf(),
                                                            item.reaction()?.like() ?: 0,
                                                            PricingEntity(
                                                                currencyCode = item.currencySymbol(),
                                                                androidPrice = item.pricing().androidPrice(),
                                                                androidSellingPrice = item.pricing().androidSellingPrice(),
                                                                androidDiscount = item.pricing().androidDiscount()
                                                            ),
                                                            item.userLikeCourse()?.isLiked() ?: false,
                                                            item.authors()?.getOrNull(0)?.let { author ->
                                                                AuthorEntity(author.id(), author.name())
                                                            }
                                                        )
                                                    )
                                                }
                                            Log.d("666", "courses: $courses")
                                            // apply runs only for a non-null ribbon, which is kept
                                            // when it has at least one course.
                                            ribbon?.apply {
                                                this.courseItemList = courses
                                                if (this.courseItemList.size > 0) {
                                                    ribbonsTempData.add(this)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Marks the first kept ribbon, as in getActiveMenu3.
                        if (ribbonsTempData.size > 0) {
                            ribbonsTempData[0].isFirst = true
                        }
                    }
                }
                // Returns Success on the same defaults as getActiveMenu3 when the menu body is
                // null.
                return ResourceState.Success(
                    MenuEntity(
                        fragments?.id() ?: "",
                        fragments?.name() ?: "",
                        fragments?.direction() ?: Direction.VERTICAL,
                        ribbonsTempData
                    )
                )
            }
            is ResourceState.Failure -> {
                return ResourceState.Failure(activeMenu.exception, activeMenu.statusCode)
            }
            else -> {
                return ResourceState.Failure(Exception("Something went wrong"))
            }
        }
    }

    /**
     * Returns a page of courses for one ribbon and, as a side effect, writes the list into
     * ribbon.courseItemList and sets ribbon.childType. On failure it returns an empty default
     * response and leaves the ribbon unchanged. The menu builders call it with size 1 as an
     * existence probe; other callers can page with page and size.
     */
    override suspend fun getProductsForRibbon(
        page: Int,
        size: Int,
        filters: List<FilterType>,
        ribbon: Ribbon
    ): ResponseCourseForMenuEntity {
        val call =
            apolloClient.client.query(SearchCoursesForMenuQuery.builder().page(page).size(size).filters(filters).build())
        val res = call.mapToEntity { it }
        if (res is ResourceState.Success) {
            val courses: ArrayList<CourseForMenuEntity> = arrayListOf()
            // With no nodes, courses stays empty and childType is not changed.
            res.body?.productSearch()?.nodes()?.map { item ->
                var avatar = DataUtils.normalizeAvatarUrl(item.thumbnail()?.square()) ?: ""
                // A circle-shaped ribbon always uses the circle thumbnail, falling back to "" and
                // never to the square one.
                if (ribbon.itemShape == LayoutShape.CIRCLE) {
                    avatar = DataUtils.normalizeAvatarUrl(item.thumbnail()?.circle()) ?: ""
                }

                ribbon.childType = item.productType()

                // Unlike the menu builders' course mapping, this one fills isPurchased and
                // isEnrolled, both false when the field is missing.
                courses.add(
                    CourseForMenuEntity(
                        item.id(),
                        item.productType() ?: "",
                        item.name() ?: "",
                        item.title() ?: "",
                        avatar,
                        item.description() ?: arrayListOf(),
                        item.reaction()?.like() ?: 0,
                        PricingEntity(
                            currencyCode = item.currencySymbol(),
                            androidPrice = item.pricing().androidPrice(),
                            androidSellingPrice = item.pricing().androidSellingPrice(),
                            androidDiscount = item.pricing().androidDiscount()
                        ),
                        item.userLikeCourse()?.isLiked() ?: false,
                        item.authors()?.getOrNull(0)?.let { author -> AuthorEntity(author.id(), author.name()) },
                        item.myCourse()?.isPurchased() ?: false,
                        item.enrollment()?.isEnrolled() ?: false
                    )
                )
            }

            ribbon.courseItemList = courses

            // Page info comes from productSearch().pageInfo(); each field is null when any part of
            // that chain is missing, so callers must handle a null hasNexPage.
            return ResponseCourseForMenuEntity(
                PageInfo(
                    currentPage = res.body?.productSearch()?.pageInfo()?.currentPage(),
                    hasNexPage = res.body?.productSearch()?.pageInfo()?.hasNextPage()
                ),
                courses
            )
        } else {
            // The default response is what getActiveMenu3 reads as an empty list when it probes a
            // ribbon.
            return ResponseCourseForMenuEntity()
        }

    }

    /**
     * Live-class version of getProductsForRibbon; it also sends the ribbon's sort and stores
     * results in ribbon.liveItemList.
     */
    override suspend fun getLiveProductsForRibbon(
        page: Int,
        size: Int,
        filters: List<FilterType>,
        ribbon: Ribbon
    ): ResponseLiveCourseForMenuEntity {
        val call =
            apolloClient.client.query(
                SearchLiveClassesForMenuQuery.builder()
                    .page(page)
                    .size(size)
                    .filters(filters)
                    .sort(ribbon.sort)
                    .build()
            )
        val res = call.mapToEntity { it }
        if (res is ResourceState.Success) {
            val mpCourse: ArrayList<LiveCourseForMenuEntity> = arrayListOf()
            // childType is set to "LIVECLASS" only inside the loop, so a search with no nodes
            // leaves it as it was.
            res.body?.liveClassSearch()?.nodes()?.forEach {
                // Portrait image by default; circle ribbons switch to the circle image, or "" if
                // it is missing.
                var avatar = DataUtils.normalizeAvatarUrl(it.image()?.portrait()) ?: ""
                if (ribbon.itemShape == LayoutShape.CIRCLE) {
                    avatar = DataUtils.normalizeAvatarUrl(it.image()?.circle()) ?: ""
                }
                ribbon.childType = "LIVECLASS"

                // If the session or a timestamp is missing, the elvis gives "". A value that is
                // present must be a String at runtime for the cast to succeed; otherwise a
                // ClassCastException ends this call. A missing status also becomes "".
                mpCourse.add(
                    LiveCourseForMenuEntity(
                        it.id(),
                        it.duration() ?: 0,
                        avatar,
                        it.description() ?: "",
                        it.authors()?.getOrNull(0)?.let { author -> AuthorEntity(author.id(), author.name()) },
                        it.title() ?: "",
                        0,
                        LiveClassSession(
                            (it.liveClassSession()?.scheduledStartTs() ?: "") as String,
                            (it.liveClassSession()?.scheduledEndTs() ?: "") as String,
                            it.liveClassSession()?.status() ?: ""
                        )

                    )
                )
            }

            // Assigned only on Success, so a failed search keeps whatever live items the ribbon
            // already had.
            ribbon.liveItemList = mpCourse

            // Page info is read from liveClassSearch().pageInfo(), with null fields when it is
            // missing.
            return ResponseLiveCourseForMenuEntity(
                PageInfo(
                    currentPage = res.body?.liveClassSearch()?.pageInfo()?.currentPage(),
                    hasNexPage = res.body?.liveClassSearch()?.pageInfo()?.hasNextPage()
                ),
                mpCourse
            )
        }

        // Reached on any non-Success result and carries no page info or items.
        return ResponseLiveCourseForMenuEntity()
    }

    /**
     * Runs the top-teacher query with the given sort and size and returns only topTeachers() from
     * the response; both menu builders use it for TEACHER ribbons.
     */
    private suspend fun getTopTeachers(
        filters: List<FilterType>?,
        sort: List<SortType>,
        size: Int
    ): ResourceState<TopTeachersQuery.TopTeachers> {
        val call = apolloClient.client.query(
            TopTeachersQuery.builder()
                .sort(sort)
                .size(size)
                .build()
        )
        return call.mapToEntity { it.topTeachers() }
    }
}
