/*
 * Writes a nullable new-flag and a list of learning plans into an Android Parcel and rebuilds them
 * in the same order. The Boolean? becomes a presence int plus a 0/1 value, and the list becomes
 * its size followed by each plan's data.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class LearningPlans(val isNew: Boolean?,
                         val learningPlans: List<LearningPlan>) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt().run {
                // true is stored as 1, 1 and null as a lone 0, so the value int is read only after
                // a nonzero marker.
                if (this == 0)
                    null
                else
                    parcel.readInt() != 0
            },
            // count followed by the plans, without per-item null markers
            parcel.readInt().run {
                // Three plans arrive as 3 followed by three payloads, and a count of 0 gives an
                // empty list.
                val list = ArrayList<LearningPlan>(this)
                repeat(this) {
                    list.add(LearningPlan.createFromParcel(parcel))
                }
                list
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        parcel.writeInt(learningPlans.size)
        for (i in learningPlans) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningPlans> {
        override fun createFromParcel(parcel: Parcel): LearningPlans {
            return LearningPlans(parcel)
        }

        override fun newArray(size: Int): Array<LearningPlans?> {
            return arrayOfNulls(size)
        }
    }
}
