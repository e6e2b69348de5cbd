/*
 * Writes a unit's id, type, option count and each option to a Parcel, and createFromParcel reads
 * them back in that same order.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class EvaluationUnitSummaryPart(
    val id: String,
    val type: String,
    val options: List<OptionEvaluationUnitSummaryPart>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // The size is written first so the reader knows how many option records follow this unit.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationUnitSummaryPart> {
        override fun createFromParcel(parcel: Parcel): EvaluationUnitSummaryPart {
            val id = parcel.readString()
            val type = parcel.readString()
            // Reads exactly the count that writeToParcel stored; a count of zero gives an empty
            // options list.
            val size = parcel.readInt()
            val options = (0 until size).map {
                return@map OptionEvaluationUnitSummaryPart.createFromParcel(parcel)
            }
            return EvaluationUnitSummaryPart(id, type, options)
        }

        override fun newArray(size: Int): Array<EvaluationUnitSummaryPart?> {
            return arrayOfNulls(size)
        }
    }

}
