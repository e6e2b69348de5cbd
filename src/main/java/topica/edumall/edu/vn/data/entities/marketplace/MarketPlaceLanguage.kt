/*
 * Describes a selectable language entry that defaults to Vietnamese with code "vi" and unselected;
 * every field stays mutable.
 */
package topica.edumall.edu.vn.data.entities.marketplace

data class MarketPlaceLanguage(
        var name : String = "Vietnamese",
        var isSelected : Boolean = false,
        var code : String = "vi"
)
