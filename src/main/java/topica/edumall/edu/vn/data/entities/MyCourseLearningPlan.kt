/*
 * Parcels a learning plan as the number of progress entries followed by each entry, written inline
 * by Progress's own writeToParcel. createFromParcel reads the count and then calls
 * Progress.CREATOR that many times, so both sides must keep this layout.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class MyCourseLearningPlan(
    var progressList: MutableList<Progress>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progressList.size)
        progressList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<MyCourseLearningPlan>{
            override fun createFromParcel(parcel: Parcel): MyCourseLearningPlan {
                val progressList = mutableListOf<Progress>()
                // An empty list writes only 0, and reading 0 runs no iterations, which gives an
                // empty mutable list.
                for (i in 0 until parcel.readInt())
                    progressList.add(Progress.CREATOR.createFromParcel(parcel))
                return MyCourseLearningPlan(progressList)
            }

            override fun newArray(size: Int): Array<MyCourseLearningPlan?> {
                return arrayOfNulls(size)
            }

        }
    }

}
