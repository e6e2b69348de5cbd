/*
 * Holds a user profile, formats its creation timestamp as day.month.year, detects edits to the
 * editable fields, and sends itself between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types. An int flag written before
 * the optional avatar tells the reader whether avatar data follows.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ProfileEntity(
    val userId: String? = "",
    var username: String? = "",
    var avatar: Avatar? = null,
    var email: String? = "",
    var phoneNumber: String = "",
    var createdAt: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var dob: String = "",
    var gender: Int = 2
) : Parcelable {

    val createdDate: String
        get() {
            // A createdAt starting "YYYY-MM-DD" keeps those ten characters, splits them into three
            // parts and returns "DD.MM.YYYY". A value shorter than ten characters, or with fewer
            // than three dash-separated parts, yields an empty string.
            if (createdAt.length >= 10) {
                val date = createdAt.substring(0, 10)
                val lst = date.split("-")
                return if (lst.size >= 3) "${lst[2]}.${lst[1]}.${lst[0]}" else ""
            }
            return ""
        }

    fun isNotEqual(
        pFName: String = firstName,
        pLName: String = lastName,
        pDob: String = dob,
        pGender: Int = gender,
        pPhone: String = phoneNumber
    ): Boolean {
        // A blank first name, last name, dob or phone counts as no change, so clearing a required
        // field never reports a difference. Otherwise the first field that differs returns true;
        // gender is compared but never checked for blankness.
        return if (pFName.isBlank() || pLName.isBlank() || pDob.isBlank() || pPhone.isBlank())
            false
        else {
            when {
                pFName != firstName -> true
                pLName != lastName -> true
                pDob != dob -> true
                pGender != gender -> true
                pPhone != phoneNumber -> true
                else -> false
            }
        }
    }

    fun update(
        fName: String = firstName,
        lName: String = lastName,
        pDob: String = dob,
        pGender: Int = gender
    ) {
        // The phone number is not assigned here, although isNotEqual compares it.
        firstName = fName
        lastName = lName
        dob = pDob
        gender = pGender
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(username)
        // createFromParcel reads this 0/1 flag back to decide whether to call Avatar.CREATOR.
        if (avatar == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            avatar?.writeToParcel(out, flags)
        }
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(createdAt)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(dob)
        out.writeInt(gender)
    }

    companion object CREATOR : Parcelable.Creator<ProfileEntity> {
        override fun createFromParcel(parcel: Parcel): ProfileEntity {
            // Values are read in exactly the order writeToParcel writes them, including the avatar
            // flag.
            return ProfileEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Avatar.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
