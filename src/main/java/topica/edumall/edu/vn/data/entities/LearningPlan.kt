/*
 * Holds the data for one plan and can be written into an Android Parcel and rebuilt from one.
 * writeToParcel writes every property in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two must always change together. Each nullable nested object or
 * object list is framed by an int flag, 0 for null and 1 for present, and lists add their size
 * right after the flag. The CREATOR companion hands the Parcel constructor to the Android
 * framework.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.LevelCta

data class LearningPlan(
        val id: String? = null,
        val alias: String? = null,
        val recommendedId: String? = null,
        val type: String? = null,
        val name: String? = null,
        val title: String? = null,
        val avatar: String? = null,
        val description: List<String>? = null,
        val objectives: List<String>? = null,
        val tags: List<String>? = null,
        val learningUnits: List<LearningUnit>? = null,
        val progress: LearningUnitProgress? = null,
        val highlights: List<Highlight>? = null,
        val summary: List<Summary>? = null,
        val totalDuration: TotalDuration? = null,
        val audienceHighLight: String? = "",
        val comingSoon: Boolean? = false,
        val content: List<LearningPlanContent>? = null,
        var isEvaluationPlan: Boolean = false,
        val levelCtas: List<LevelCta>? = null,
        val trialBatchId: String? = null
) : BaseModel, Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. For example, a learningUnits
     * list of two items is read as flag 1, count 2, then two LearningUnit records.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else arrayListOf<LearningUnit>().apply {
                // Each unit is built straight from its own CREATOR, matching writeToParcel, which
                // calls the unit's writeToParcel with no class name in front, so no type header is
                // read here.
                repeat(parcel.readInt()) { add(LearningUnit.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else LearningUnitProgress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else arrayListOf<Highlight>().apply {
                repeat(parcel.readInt()) { add(Highlight.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else arrayListOf<Summary>().apply {
                // Summary and LevelCta items use readParcelable to pair with writeParcelable,
                // which stores a class name before each item. The !! throws if an item reads back
                // as null.
                repeat(parcel.readInt()) { add(parcel.readParcelable<Summary>(Summary::class.java.classLoader)!!) }
            },
            if (parcel.readInt() == 0) null else TotalDuration.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else arrayListOf<LearningPlanContent>().apply {
                repeat(parcel.readInt()) { add(LearningPlanContent.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else arrayListOf<LevelCta>().apply {
                repeat(parcel.readInt()) { add(parcel.readParcelable<LevelCta>(LevelCta::class.java.classLoader)!!) }
            },
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(alias)
        parcel.writeString(recommendedId)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(avatar)
        // Pairs with createStringArrayList in the constructor, which gives back null for a list
        // written as null.
        parcel.writeStringList(description)
        parcel.writeStringList(objectives)
        parcel.writeStringList(tags)
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so empty
        // and null stay distinct after the round trip.
        if (learningUnits == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(learningUnits!!.size)
            learningUnits!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (progress == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            progress!!.writeToParcel(parcel, flags)
        }
        if (highlights == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(highlights!!.size)
            highlights!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (summary == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(summary!!.size)
            // writeParcelable puts each item's class name ahead of its data, unlike the direct
            // writeToParcel calls used for units, highlights and content.
            summary!!.forEach { parcel.writeParcelable(it, flags) }
        }
        if (totalDuration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            totalDuration!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(audienceHighLight)
        // null writes a lone 0, false writes 1 then 0, and true writes 1 then 1.
        if (comingSoon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (comingSoon!!) 1 else 0)
        }
        if (content == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // Written without a flag because the property cannot be null.
        parcel.writeInt(if (isEvaluationPlan) 1 else 0)
        if (levelCtas == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(levelCtas!!.size)
            levelCtas!!.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeString(trialBatchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static CREATOR field it requires on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<LearningPlan> {
        override fun createFromParcel(parcel: Parcel): LearningPlan {
            return LearningPlan(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<LearningPlan?> {
            return arrayOfNulls(size)
        }
    }
}
