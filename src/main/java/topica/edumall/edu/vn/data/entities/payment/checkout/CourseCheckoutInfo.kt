/*
 * Carries a course's checkout details between Android components by flattening them into a Parcel
 * and rebuilding them in CREATOR. Values are written and read strictly in constructor order, so
 * writeToParcel and createFromParcel must change together. Each nullable discount field is
 * preceded by a 0/1 presence flag.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType

data class CourseCheckoutInfo(
  val productId: String,
  val androidProductId: String,
  val programId: String = "",
  val image: String,
  val title: String,
  val androidPrice: Double,
  val androidSellingPrice: Double,
  val countryCode: String = "VND",
  val paymentMethodName: String? = null,
  val discountType: PayMethodDiscountType? = null,
  val androidDiscountValue: Int? = null,
  val discountActivated: Boolean? = null
) :
  Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(productId)
    parcel.writeString(androidProductId)
    parcel.writeString(programId)
    parcel.writeString(image)
    parcel.writeString(title)
    parcel.writeDouble(androidPrice)
    parcel.writeDouble(androidSellingPrice)
    parcel.writeString(countryCode)
    parcel.writeString(paymentMethodName)
    // A flag of 0 means absent and nothing follows. A flag of 1 means the enum's name follows,
    // which createFromParcel turns back with valueOf; valueOf throws if the name no longer matches
    // a constant.
    if (discountType == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeString(discountType.name)
    }
    if (androidDiscountValue == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(androidDiscountValue)
    }
    if (discountActivated == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // The Boolean is stored as an int: true becomes flag 1 then 1, and false becomes flag 1 then
      // 0.
      parcel.writeInt(if (discountActivated) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CourseCheckoutInfo> {
    override fun createFromParcel(parcel: Parcel): CourseCheckoutInfo {
      // Reads mirror the writes above one for one. The !! calls rely on those strings being
      // written non-null, which the non-null properties ensure.
      return CourseCheckoutInfo(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else PayMethodDiscountType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<CourseCheckoutInfo?> {
      return arrayOfNulls(size)
    }
  }

}
