/*
 * Wraps a DataCallback that expects a list of MyCourseEntity so that it can receive GraphQL course
 * data instead. onSuccess flattens each course node's product and the progress of its learning
 * plans into entities, using empty strings, zeros and false for missing fields, then forwards the
 * list. onFailure passes the failure straight through.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetMyCourseQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.MyCourseLearningPlan
import topica.edumall.edu.vn.data.entities.Progress

class MyCoursesCallback(
    private val callback: DataCallback<List<MyCourseEntity>>
) : DataCallback<GetMyCourseQuery.Courses> {
    override fun onSuccess(value: GetMyCourseQuery.Courses) {
        val courses = mutableListOf<MyCourseEntity>()
        value.nodes()?.run {
            map {
                // Null nodes are skipped. The values returned by map are thrown away, because
                // courses is filled by side effect.
                if (it == null) return@map
                val myCourseQuery = it.product()
                val myCourseLearningPlans = mutableListOf<Progress>()
                // Adds one Progress per learning plan, in order. A plan with no progress gets all
                // defaults: an empty result, zero durations, 0.0 scores and false.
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
                // A node whose product is null still adds an entity, with an empty id and title
                // and an empty learning plan.
                courses += MyCourseEntity(
                    id = myCourseQuery?.id() ?: "",
                    title = myCourseQuery?.title() ?: "",
                    avatarLandscape = myCourseQuery?.thumbnail()?.landscape() ?: "",
                    avatar = myCourseQuery?.thumbnail()?.circle() ?: "",
                    authorName = myCourseQuery?.authors()?.firstOrNull()?.name() ?: "",
                    categoryName = myCourseQuery?.categories()?.run {
                        // An empty category list gives an empty string. A null first category
                        // gives null, which the outer elvis also turns into an empty string.
                        if (isNotEmpty()) get(0)?.name() else ""
                    } ?: "",
                    myCourseLearningPlan = MyCourseLearningPlan(myCourseLearningPlans)
                )
            }
        }
        // Also called when nodes is null, and in that case the list is empty.
        callback.onSuccess(courses)
    }


    override fun onFailure() {
        callback.onFailure()
    }
}
