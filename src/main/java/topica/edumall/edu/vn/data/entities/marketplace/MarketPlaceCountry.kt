/*
 * Describes a selectable country entry that defaults to Vietnam with code "vi", unselected, and a
 * flagRes of -1.
 */
package topica.edumall.edu.vn.data.entities.marketplace

data class MarketPlaceCountry(
        var name : String = "Vietnam",
        var isSelected: Boolean = false,
        var flagRes : Int = -1,
        var code: String = "vi"
)
