/*
 * Holds a search result as a list of programs under nodes.
 */
package topica.edumall.edu.vn.data.entities.interest.program

data class ProductSearch (val nodes: List<Program>)
