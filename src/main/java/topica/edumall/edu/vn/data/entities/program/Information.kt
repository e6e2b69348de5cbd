/*
 * Holds a contact's name, phone and designation, which stay mutable and nullable.
 */
package topica.edumall.edu.vn.data.entities.program

data class Information(
    val __typename: String,
    val id: String,
    var name: String?,
    var phone: String?,
    var designation: String?
)
