/*
 * Holds the data for one learning unit and moves it between Android components as a Parcelable.
 * The init block sets type to "quiz" for evaluation plans, both on normal construction and when
 * rebuilding from a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and each nullable nested value is preceded by an int flag. formattedDuration turns
 * the duration in seconds into a minutes-and-seconds label.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassRecordingEntity

data class LearningUnit(
    var productId: String? = null,
    val id: String? = null,
    val learningUnitId: String? = null,
    val learningPlanId: String? = null,
    var type: String? = null,
    val content: String? = null,
    val title: String? = null,
    val url: String? = null,
    val docUrl: String? = null,
    val duration: Int = 0,
    val description: String? = null,
    val score: String? = null,
    val privilege: String? = null,
    var status: String = "",
    var progress: LearningUnitProgress? = null,
    val evaluationPlanId: String? = null,
    var isEvaluationPlan: Boolean = false,
    var evaluationPlanTitle: String = "",
    var liveClassRecordings: List<LiveClassRecordingEntity>? = null,
    val quizId: String? = null
) : Parcelable {
    /**
     * This also runs when an instance is rebuilt from a Parcel, so an evaluation plan's type
     * becomes "quiz" whatever string was written for it.
     */
    init {
        // Evaluation plans are always treated as quizzes
        if (isEvaluationPlan) {
            type = "quiz"
        }
    }

    val formattedDuration: String
        get() {
            // Hours are split out and then folded back into minutes, e.g. 3725 seconds gives h=1,
            // m=2, s=5 and so "62:05 min".
            val h = duration / 3600
            val m = duration % 3600 / 60
            val s = duration % 60
            // Total minutes and seconds, e.g. 125 seconds gives "02:05 min".
            return String.format("%02d:%02d min", h * 60 + m, s)
        }

    /**
     * Reads values in exactly the order writeToParcel writes them, and any change on one side must
     * be matched on the other. The !! reads are for status and evaluationPlanTitle, which are
     * non-null fields and so are always written as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) LearningUnitProgress.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) List(parcel.readInt()) { LiveClassRecordingEntity.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(id)
        parcel.writeString(learningUnitId)
        parcel.writeString(learningPlanId)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(docUrl)
        parcel.writeInt(duration)
        parcel.writeString(description)
        parcel.writeString(score)
        parcel.writeString(privilege)
        parcel.writeString(status)
        // A 0 or 1 marker tells the Parcel constructor whether a LearningUnitProgress follows.
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(evaluationPlanId)
        // The Boolean is written as an int, 1 for true, and read back as nonzero.
        parcel.writeInt(if (isEvaluationPlan) 1 else 0)
        parcel.writeString(evaluationPlanTitle)
        if (liveClassRecordings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size followed by the entries, without per-entry null markers
            parcel.writeInt(liveClassRecordings!!.size)
            for (entity in liveClassRecordings!!) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(quizId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild single instances and to allocate typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<LearningUnit> {
        override fun createFromParcel(parcel: Parcel): LearningUnit {
            return LearningUnit(parcel)
        }

        override fun newArray(size: Int): Array<LearningUnit?> {
            return arrayOfNulls(size)
        }
    }

}
