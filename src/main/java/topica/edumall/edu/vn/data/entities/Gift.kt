/*
 * Parcelable voucher gift whose defaults preset every string field, so Gift() yields a complete
 * voucher; its dates are display strings, and endDateNew is an optional Date.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class Gift(
    val id: String = "",
    val code: String ="EDU30KCHIG3A",
    val image : String = "",
    val description : String = "This coupon has been added to 'My Coupon'",
    val label : String = "You got Voucher 30k",
    val subType : String = "voucher",
    val type : String = "direct",
    val startDate : String = "3 March 2021",
    val endDate : String = "30 March 2021",
    val discountValue : String = "30000",
    val endDateNew : Date? = null
) : Parcelable{

}
