/*
 * Writes an optional evaluation plan, an optional evaluation unit and a unit id into an Android
 * Parcel, and rebuilds them from it. Each nullable nested object is preceded by an int flag: 0
 * means absent and 1 means present. The Parcel constructor reads the flags and values in exactly
 * the order that writeToParcel writes them. A nested plan can hold a list of these contents, so
 * writing or reading one value recurses through the whole tree.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class EvaluationPlanContent(val evaluationPlan: EvaluationPlanEntity? = null,val evaluationUnit : EvaluationUnit? = null,val evaluationUnitId: String? = null):Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else EvaluationPlanEntity.createFromParcel(parcel),
        if (parcel.readInt()==0) null else EvaluationUnit.createFromParcel(parcel),
        parcel.readString()
        ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (evaluationPlan==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            evaluationPlan.writeToParcel(parcel,flags)
        }

        if (evaluationUnit==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            evaluationUnit.writeToParcel(parcel,flags)
        }
        // The id has no presence flag because writeString accepts null and readString returns it.
        parcel.writeString(evaluationUnitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationPlanContent> {
        override fun createFromParcel(parcel: Parcel): EvaluationPlanContent {
            return EvaluationPlanContent(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationPlanContent?> {
            return arrayOfNulls(size)
        }
    }

}
