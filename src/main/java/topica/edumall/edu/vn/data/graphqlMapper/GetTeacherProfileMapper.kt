/*
 * Builds a TeacherProfileEntity from the teacher query response. It holds the teacher's identity
 * and contact fields, a CourseEntity list built from the profile's nodes, and an
 * InstructorProfileEntity with its skills. map passes the nullable teacherProfile to
 * mapDataToDomainModels. That method calls mapToCourse and mapToInstructorProfile, and the latter
 * calls mapToSkills. Most text values here stay nullable instead of being replaced with empty
 * strings.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import com.google.gson.Gson
import topica.GetTeacherQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.CourseEntity
import topica.edumall.edu.vn.data.entities.FollowersCount
import topica.edumall.edu.vn.data.entities.Gender
import topica.edumall.edu.vn.data.entities.InstructorProfileEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.Skill
import topica.edumall.edu.vn.data.entities.StudentCount
import topica.edumall.edu.vn.data.entities.TeacherProfileEntity

class GetTeacherProfileMapper :
    ResponseMapper<GetTeacherQuery.Data, TeacherProfileEntity> {
    override fun map(input: GetTeacherQuery.Data): TeacherProfileEntity {
        return this.mapDataToDomainModels(input.teacherProfile())
    }

    private fun mapDataToDomainModels(teacherProfile: GetTeacherQuery.TeacherProfile?): TeacherProfileEntity {
        // A null teacherProfile gives a TeacherProfileEntity built from its no-argument
        // constructor. Otherwise teacher() is read without a null check, so the teacher is treated
        // as required.
        return teacherProfile?.let {
            val TeacherProfileTeacherUrl = it.teacher().profileUrl()
            val teacherUsername = it.teacher().username()
            // A missing followedByUser is read as not followed.
            val isFolloewd = teacherProfile.teacher().followedByUser()?.isFollowed() ?: false
            val avatar = Avatar(DataUtils.normalizeAvatarUrl(it.teacher().avatar()?.url()))
            val email = it.teacher().email()
            val phoneNumber = it.teacher().phoneNumber()

            val firstName = it.teacher().firstName()
            val lastName = it.teacher().lastName()
            val dob = it.teacher().dob()
            val gender = Gender.from(it.teacher().gender()?.rawValue())
            val nodes = teacherProfile.nodes()
            val courses = mapToCourse(nodes)
            val instructorProfile = mapToInstructorProfile(it.teacher().instructorProfile())
            // The profile URL is passed by position as the first argument and the rest by name.
            // The course list is copied into a mutable list.
            TeacherProfileEntity(
                TeacherProfileTeacherUrl,
                isFollowedByUser = isFolloewd,
                username = teacherUsername,
                avatar = avatar,
                email = email,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName,
                dob = dob,
                gender = gender,
                courses = courses.toMutableList(),
                instructorProfile = instructorProfile
            )
        } ?: TeacherProfileEntity()
    }

    /**
     * Produces one CourseEntity per node, in node order, and an empty node list gives an empty
     * list. pricing() is read without a null check, and the thumbnail comes from the circle
     * variant passed through DataUtils.
     */
    private fun mapToCourse(nodes: List<GetTeacherQuery.Node>): List<CourseEntity> {
        return nodes.map {
            val courseId = it.id()
            val courseTitle = it.title()
            val isFree = it.isFree()
            val thumbnail = DataUtils.normalizeAvatarUrl(it.thumbnail()?.circle())
            val courseCurrencyCode = it.pricing().currencyCode()
            val courseAndroidDiscount = it.pricing().androidDiscount()
            val courseAndroidPrice = it.pricing().androidPrice()
            val courseAndroidSellingPrice = it.pricing().androidSellingPrice()
            val pricing = PricingEntity(
                currencyCode = courseCurrencyCode,
                androidDiscount = courseAndroidDiscount,
                androidPrice = courseAndroidPrice,
                androidSellingPrice = courseAndroidSellingPrice
            )
            CourseEntity(
                id = courseId,
                title = courseTitle,
                isFree = isFree,
                thumbnail = thumbnail,
                pricing = pricing
            )
        }
    }

    /**
     * A null profile still yields an entity: text fields stay null, counts become 0 and rating
     * becomes "0".
     */
    private fun mapToInstructorProfile(
        instructorProfile: GetTeacherQuery.InstructorProfile?
    ): InstructorProfileEntity {
        val academicRank =
            instructorProfile?.academicRank()
        val major = instructorProfile?.major()
        val function = instructorProfile?.function()
        val workUnit = instructorProfile?.work_unit()
        val description = DataUtils.normalizeDescription(instructorProfile?.description())
        val degree = instructorProfile?.degree()
        // The ?. chain stops before toString, so a null profile or null followers turns the
        // argument into the string "null". Gson parses that to null, and the elvis then gives 0.
        val followerCount: Int =
            Gson().fromJson(
                instructorProfile?.followers().toString(),
                FollowersCount::class.java
            )?.lifetime ?: 0

        // Same path as followers: a null profile or null studentCount ends as 0, and only lifetime
        // is kept otherwise.
        val studentCount: Int =
            Gson().fromJson(
                instructorProfile?.studentCount().toString(),
                StudentCount::class.java
            )?.lifetime ?: 0
        val courseCount = instructorProfile?.courseCount() ?: 0
        // Rating is kept as its string form, and defaults to "0" when absent.
        val rating = instructorProfile?.rating()?.toString() ?: "0"
        val skill = mapToSkills(instructorProfile?.skills())
        return InstructorProfileEntity(
            academicRank = academicRank,
            major = major,
            function = function,
            work_unit = workUnit,
            description = description,
            degree = degree,
            followers = followerCount,
            courseCount = courseCount,
            studentCount = studentCount,
            rating = rating,
            skills = skill
        )
    }

    /**
     * Returns null rather than an empty list when skills is null, so absent and empty stay
     * distinguishable for the caller.
     */
    private fun mapToSkills(skills: List<GetTeacherQuery.Skill>?): List<Skill>? {
        return skills?.map {
            val skillId = it.id()
            val skillName = it.name()
            Skill(id = skillId, name = skillName)
        }
    }
}
