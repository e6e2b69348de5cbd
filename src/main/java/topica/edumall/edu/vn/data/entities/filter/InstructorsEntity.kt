/*
 * Holds a nullable list of Nodes items in one wrapper.
 */
package topica.edumall.edu.vn.data.entities.filter

class InstructorsEntity(
    val nodes: List<Nodes>?
)
