/*
 * Turns the course-page teacher query response into an Author, filling missing text with empty
 * strings and missing counts with zero. map unwraps the teacher node and passes it to the private
 * builder, which also builds the nested instructor profile and follow state.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import com.google.gson.Gson
import topica.GetTeacherDetailForCourseDetailsQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.FollowedbyUser
import topica.edumall.edu.vn.data.entities.FollowersCount
import topica.edumall.edu.vn.data.entities.InstructorProfileEntity

class GetTeacherDetailForCourseMapper :
    ResponseMapper<GetTeacherDetailForCourseDetailsQuery.Data, Author> {
    override fun map(input: GetTeacherDetailForCourseDetailsQuery.Data): Author {
        // The !! throws a NullPointerException when teacherProfile or its teacher is absent, so
        // the caller gets an exception rather than an empty Author.
        val teacher = input.teacherProfile()?.teacher()!!
        return mapTeacherDataToDomainModels(teacher)
    }

    private fun mapTeacherDataToDomainModels(teacher: GetTeacherDetailForCourseDetailsQuery.Teacher): Author {
        return Author(
            id = teacher.id(),
            name = teacher.name() ?: "",
            firstName = teacher.firstName() ?: "",
            lastName = teacher.lastName() ?: "",
            avatar = DataUtils.normalizeAvatarUrl(teacher.avatar()?.url()) ?: "",
            instructorProfile = InstructorProfileEntity.CREATOR.let {
                // Followers are parsed by Gson from their string form into FollowersCount, and
                // only lifetime is kept. When there is no profile or no followers, Gson gets null,
                // returns null, and the count becomes 0.
                InstructorProfileEntity(
                    description = DataUtils.normalizeDescription(teacher.instructorProfile()?.description()),
                    major = teacher.instructorProfile()?.major() ?: "",
                    courseCount = teacher.instructorProfile()?.courseCount() ?: 0,
                    followers = Gson().fromJson(
                        teacher.instructorProfile()?.followers()?.toString(),
                        FollowersCount::class.java
                    )?.lifetime ?: 0,
                    rating = teacher.instructorProfile()?.rating()?.toString() ?: "0"
                )
            },
            followedbyUser = run {
                // A missing followedByUser is read as not followed.
                FollowedbyUser(
                    isFollowed = teacher.followedByUser()?.isFollowed() ?: false
                )
            }
        )
    }
}
