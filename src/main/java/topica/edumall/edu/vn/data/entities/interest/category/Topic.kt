/*
 * Leaf of the tree, pairing a topic's tag with its course count.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class Topic(
    val courseCount: Int,
    val tag: TagTopic
)
