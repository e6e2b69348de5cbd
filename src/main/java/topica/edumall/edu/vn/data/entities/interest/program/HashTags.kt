/*
 * Wraps the list of interests attached to a program as hashtags.
 */
package topica.edumall.edu.vn.data.entities.interest.program

data class HashTags(
    val interests:List<Interest>
)
