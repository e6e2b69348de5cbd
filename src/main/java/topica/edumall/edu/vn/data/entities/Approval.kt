/*
 * Holds one user's approval status and date as nullable strings that default to empty.
 */
package topica.edumall.edu.vn.data.entities

class Approval (
    val userId: String? = "",
    val approvalStatus: String? = "",
    val approvalDate: String? = ""
)
