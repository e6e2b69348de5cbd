/*
 * Loads the user's courses in an optional sort order and converts each returned node into a
 * MyCourseEntity. The repository call runs in an async child of the caller's scope and is awaited
 * at once, so load suspends until the result arrives. Absent fields become empty strings, zeros or
 * false instead of nulls.
 */
package topica.edumall.edu.vn.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import topica.GetMyCourseSortedQuery
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.MyCourseLearningPlan
import topica.edumall.edu.vn.data.entities.Progress
import topica.type.SortOperator
import topica.type.SortType

class SortedMyCoursesLoader(private val selectedSorting: MetaEntity.Meta?, private val repository: ProfileRepository) {
    suspend fun load(scope: CoroutineScope): List<MyCourseEntity> {
        val sortList = arrayListOf<SortType>()
        // With no selected sorting the list stays empty, so the repository receives no sort
        // criteria.
        selectedSorting?.let {
            val sort = SortType.builder().column(selectedSorting.column)
                    .operator(SortOperator.safeValueOf(selectedSorting.operator)).order(1).build()
            sortList.add(sort)
        }
        val deferred = scope.async {
            repository.getSortedMyCoursesJob(sortList)
        }
        val courses: GetMyCourseSortedQuery.Courses? = deferred.await()
        val res = arrayListOf<MyCourseEntity>()
        // A null result or a null node list yields an empty list rather than an error.
        courses?.let {
            courses.nodes()?.forEach { node ->
                val product = node.product()
                val listProgress = arrayListOf<Progress>()
                // One Progress is added per learning plan, in server order; a plan without
                // progress still adds an entry made of defaults.
                product?.learningPlans()?.forEach { learn ->
                    val progress = Progress(
                            result = learn.progress()?.result()?.toString() ?: "",
                            completedDuration = learn.progress()?.completedDuration() ?: 0,
                            isCompleted = learn.progress()?.isCompleted() ?: false,
                            contentTotalScore = learn.progress()?.contentTotalScore() ?: 0.toDouble(),
                            contentTotalDuration = learn.progress()?.contentTotalDuration() ?: 0,
                            evaluatedScore = learn.progress()?.evaluatedScore() ?: 0.toDouble())
                    listProgress.add(progress)

                }
                val myCourseEntity = MyCourseEntity(product?.id() ?: "", product?.title() ?: "",
                        product?.thumbnail()?.circle() ?: "",
                        authorName = product?.authors()?.firstOrNull()?.name() ?: "",
                        myCourseLearningPlan = MyCourseLearningPlan(listProgress))
                res.add(myCourseEntity)
            }
        }
        return res
    }


}
