/*
 * Holds an order's logo and title; both default to empty strings.
 */
package topica.edumall.edu.vn.data.entities

data class OrderEntity(
        val orderLogo: String = "",
        val orderTitle: String = ""
)
