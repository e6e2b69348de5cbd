/*
 * Plain holder pairing a nullable user id with a nullable edited value.
 */
package topica.edumall.edu.vn.data.entities

class Edit(
    val userId: String? = "",
    val edited: String? = "")
