/*
 * Holds a mutable language and country pair; both strings must be given at construction.
 */
package topica.edumall.edu.vn.data.entities.marketplace

data class MarketPlace(
        var lang: String,
        var country: String
)
