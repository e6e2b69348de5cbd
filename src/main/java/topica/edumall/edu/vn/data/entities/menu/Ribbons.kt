/*
 * Pairs a ribbon with its order position.
 */
package topica.edumall.edu.vn.data.entities.menu

data class Ribbons(
        val order: Int,
        val ribbon: Ribbon
)
