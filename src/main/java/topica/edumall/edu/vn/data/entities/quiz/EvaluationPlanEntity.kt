/*
 * Writes a plan record to an Android Parcel and reads it back. The scalar fields go first, then
 * the optional list of contents, then the section, part and type strings. The Parcel constructor
 * must read in the same order and with the same types that writeToParcel writes, or every later
 * field is misread. Each content element recurses into EvaluationPlanContent, which can itself
 * carry another plan.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.common.BaseModel

data class EvaluationPlanEntity(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val duration: Int = 0,
        val code: String = "",
        var isActive: Boolean = false,
        var isCompleted:Boolean = false,
        var content: List<EvaluationPlanContent>? = null,
        val sectionId: String? = null,
        val partId: String? = null,
        var type:String? =""
) : BaseModel, Parcelable {
    /**
     * id, title, description and code use !! because writeToParcel always writes them from
     * non-null properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            with(parcel) {
                // The list starts with a presence flag and then a count. Two contents write 1 and
                // 2, then each content. An empty list writes 1 and 0, and null writes only 0.
                if (readInt() == 0) null else {
                    val size = readInt()
                    val array = ArrayList<EvaluationPlanContent>(size)
                    repeat(size) {
                        array += EvaluationPlanContent.createFromParcel(parcel)
                        Unit
                    }
                    array
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeString(code)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        content.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(sectionId)
        parcel.writeString(partId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationPlanEntity> {
        override fun createFromParcel(parcel: Parcel): EvaluationPlanEntity {
            return EvaluationPlanEntity(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationPlanEntity?> {
            return arrayOfNulls(size)
        }
    }

}
