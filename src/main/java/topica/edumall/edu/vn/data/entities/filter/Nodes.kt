/*
 * Holds the user of one node.
 */
package topica.edumall.edu.vn.data.entities.filter

data class Nodes(val user: User)
