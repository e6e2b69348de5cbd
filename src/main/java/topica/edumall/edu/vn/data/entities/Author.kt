/*
 * Holds author profile data and lets it travel through Android Parcels. writeToParcel and
 * createFromParcel must handle the fields in the same order, so a change to one must be mirrored
 * in the other. The instructor profile is guarded by an int, 0 for absent and 1 for present.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Author(
    var id: String = "",
    var name:  String = "",
    var firstName: String = "",
    var lastName: String = "",
    var avatar: String = "",
    var instructorProfile: InstructorProfileEntity? = null,
    var followedbyUser: FollowedbyUser = FollowedbyUser()
):Parcelable {

    override fun describeContents(): Int {
        // No special contents such as file descriptors are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        // A leading flag marks whether the optional instructor profile follows
        if (instructorProfile == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            instructorProfile!!.writeToParcel(parcel, flags)
        }
        // Written as a Parcelable, so reading it back needs FollowedbyUser's class loader.
        parcel.writeParcelable(followedbyUser, flags)
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // The five strings come from non-null fields, so the !! assertions hold for parcels
            // that this class wrote.
            return Author(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else InstructorProfileEntity.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readParcelable<FollowedbyUser>(FollowedbyUser::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
