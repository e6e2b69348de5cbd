/*
 * Represents a section's result: its id, variant, summary and list of PartSection items. It takes
 * part in IEvaluationSubmitResult with a view type that defaults to SECTION_RESULT. The Parcel
 * layout is two strings, the nested summary, the part count and the parts, then the type's enum
 * name. The private constructor mirrors that order, and nested objects read their own fields
 * inline.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class Section(val sectionId : String,
                   val sectionVariant : String,
                   val summary: SectionSummary,
                   val parts: List<PartSection>,
                   override val type: EvaluationSubmitResultViewType = EvaluationSubmitResultViewType.SECTION_RESULT
) : Parcelable,
    IEvaluationSubmitResult {
    /**
     * The type is restored with valueOf on the written name, which throws IllegalArgumentException
     * if that name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            SectionSummary.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<PartSection>(size).apply {
                    for (i in 0 until size) {
                        add(PartSection.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            EvaluationSubmitResultViewType.valueOf(parcel.readString())) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionId)
        parcel.writeString(sectionVariant)
        // The summary is written inline with no length marker. SectionSummary's reader must
        // therefore consume exactly what its writer produces before the part count is read.
        summary.writeToParcel(parcel, flags)
        parcel.writeInt(parts.size)
        parts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The enum is stored by name rather than ordinal, so reordering the constants keeps
        // decoding intact, but renaming one does not.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }
}
