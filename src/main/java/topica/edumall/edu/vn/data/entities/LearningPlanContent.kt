/*
 * Writes an optional learning plan, learning unit, unit id and evaluation plan into an Android
 * Parcel and rebuilds them from it. Each nested object gets an int marker, 0 for null and 1 for
 * present. The private constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity

data class LearningPlanContent(val learningPlan: LearningPlan? = null,
                               val learningUnit: LearningUnit? = null,
                               val learningUnitId: String? = null,
                               val evaluationPlan: EvaluationPlanEntity? = null) : Parcelable {

    /**
     * A 0 marker yields null without reading further, so an absent object takes only one int. With
     * the plan absent and the unit present, the stream starts 0, then 1, then the unit's own data.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().run {
                if (this == 0) null else LearningPlan.createFromParcel(parcel)
            },
            parcel.readInt().run {
                if (this == 0) null else LearningUnit.createFromParcel(parcel)
            },
            parcel.readString(), parcel.readInt().run {
        if (this == 0) null else EvaluationPlanEntity.createFromParcel(parcel)
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (learningPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            learningPlan.writeToParcel(parcel, flags)
        }
        if (learningUnit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            learningUnit.writeToParcel(parcel, flags)
        }
        // The id needs no marker, since writeString and readString carry null themselves.
        parcel.writeString(learningUnitId)
        if (evaluationPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            evaluationPlan.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningPlanContent> {
        override fun createFromParcel(parcel: Parcel): LearningPlanContent {
            return LearningPlanContent(parcel)
        }

        override fun newArray(size: Int): Array<LearningPlanContent?> {
            return arrayOfNulls(size)
        }
    }
}
