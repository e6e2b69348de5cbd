/*
 * Teacher profile grouping basic, user and instructor data; only the basic fields are read-only,
 * the rest stay mutable. The dob field is typed Any, so its runtime type must be checked before
 * use.
 */
package topica.edumall.edu.vn.data.entities

class TeacherProfileEntity(
    // basic data
    val profileUrl: String? = "",
    val userId: String? = "",
    val isFollowedByUser: Boolean = false,

    // user infomation
    var username: String? = "",
    var avatar: Avatar? = null,
    var email: String? = "",
    var phoneNumber: String? = "",
    var createdAt: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var dob: Any? = null,
    var gender: Gender? = Gender.NOT_SPECIFIC,
    var courses: MutableList<CourseEntity>? = null,

    // instructor data
    var instructorProfile: InstructorProfileEntity? = null
)
