/*
 * Builds one page of the user's courses. It turns the optional selected sorting into at most one
 * SortType and fetches the page. It then maps each node to a MyCourseEntity, using empty-string
 * and zero defaults, and wraps the list with the page info in a ResponseMyCourseEntity. Unlike
 * MyCoursesCallback, it also fills productType, miniBanner and the featured tags.
 */
package topica.edumall.edu.vn.data.repositories

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.MyCourseLearningPlan
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.Progress
import topica.edumall.edu.vn.data.entities.ResponseMyCourseEntity
import topica.type.SortOperator
import topica.type.SortType

internal suspend fun ProfileRepository.getMyCoursesCoroutine(
    selectedSorting: MetaEntity.Meta?,
    page: Int,
    size: Int
): ResponseMyCourseEntity {
    val sortType = mutableListOf<SortType>()
    // With no selected sorting the list stays empty, so the query is sent unsorted. Otherwise it
    // holds exactly one sort, with order 1.
    selectedSorting?.let {
        val sort = SortType.builder()
            .column(it.column)
            .operator(SortOperator.safeValueOf(it.operator))
            .order(1)
            .build()
        sortType += sort
    }
    // The scope returns the Deferred, and await is called after the scope closes. coroutineScope
    // waits for its child to finish, so the result is already complete by then.
    val courses = coroutineScope {
        async { getMyCoursesAsync(page, size, sortType) }
    }.await()
    val myCourses = mutableListOf<MyCourseEntity>()
    // If courses or its nodes is null, myCourses stays empty. The values returned by map are
    // thrown away, because entities are added by side effect.
    courses?.nodes()?.map {
        val myCourseQuery = it.product()
        val myCourseLearningPlans = mutableListOf<Progress>()
        myCourseQuery?.learningPlans()?.forEach { plan ->
            val progress = Progress(
                result = plan.progress()?.result()?.toString() ?: "",
                completedDuration = plan.progress()?.completedDuration() ?: 0,
                isCompleted = plan.progress()?.isCompleted() ?: false,
                contentTotalScore = plan.progress()?.contentTotalScore() ?: 0.0,
                contentTotalDuration = plan.progress()?.contentTotalDuration() ?: 0,
                evaluatedScore = plan.progress()?.evaluatedScore() ?: 0.0,
            )
            myCourseLearningPlans.add(progress)
        }
        myCourses += MyCourseEntity(
            id = myCourseQuery?.id() ?: "",
            title = myCourseQuery?.title() ?: "",
            avatarLandscape = myCourseQuery?.thumbnail()?.landscape() ?: "",
            avatar = myCourseQuery?.thumbnail()?.circle() ?: "",
            authorName = myCourseQuery?.authors()?.firstOrNull()?.name() ?: "",
            categoryName = myCourseQuery?.categories()?.run {
                if (isNotEmpty()) get(0)?.name() else ""
            } ?: "",
            myCourseLearningPlan = MyCourseLearningPlan(myCourseLearningPlans),
            productType = myCourseQuery?.productType() ?: "",
            miniBanner = myCourseQuery?.miniBanner() ?: "",
            featured = myCourseQuery?.featured()?.let { listOfFeaturedTag ->
                getFeaturedTags(
                    listOfFeaturedTag,
                )
            },
        )
    }
    // Both fields stay null when the response or its pageInfo is missing.
    val pageMyCourseInfoEntity = PageInfo(
        currentPage = courses?.pageInfo()?.currentPage(),
        hasNexPage = courses?.pageInfo()?.hasNextPage()
    )
    return ResponseMyCourseEntity(
        pageMyCourseInfoEntity,
        myCourses
    )
}
