/*
 * A user's id and name.
 */
package topica.edumall.edu.vn.data.entities.filter

data class User(val id: String, val name: String)
