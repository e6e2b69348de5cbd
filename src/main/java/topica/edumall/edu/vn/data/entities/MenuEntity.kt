/*
 * Holds one menu's id, name, direction and a replaceable ribbon list.
 */
package topica.edumall.edu.vn.data.entities

import topica.type.Direction

data class MenuEntity(
    val id: String,
    val name: String,
    val direction: Direction,
    var ribbonList: List<Ribbon>
) {
}
