/*
 * Models one quiz evaluation item, with its correct and user answers, options, media strings and
 * nested sub-evaluations, and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same sequence. Options and subEvaluations
 * are encoded as a count followed by each element, and nested units recurse through the same pair
 * of methods. equals and hashCode use the same 14 fields, so units that differ only in tempTitle,
 * answersKey, isPending, doneNumbering, range or index compare equal.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class EvaluationUnit(
        var answers: List<String>,
        var userAnswers: List<String> = emptyList(),
        var multipleResponses: Boolean,
        val options: List<QuizOption>,
        val score: Int,
        var title: String,
        var tempTitle: String = "",
        var description: String,
        var image: String,
        var audio: String,
        val video: String,
        var type: String,
        val id: String,
        val isInstructionContent: Boolean,
        val answersKey: String,
        var subEvaluations: List<EvaluationUnit> = emptyList(),
        var isPending: Boolean = false,
        var doneNumbering: Boolean = false,
        var range: String = "",
        var index: Int = 0
) : Parcelable {

    init {
        // tempTitle always starts as a copy of title, whatever was passed in
        tempTitle = title
    }

    /**
     * Sorts a copy, so options keeps its own order. The result is ascending by each option's
     * order: orders 3, 1, 2 come back as 1, 2, 3, and the stable sort keeps equal orders in their
     * original sequence.
     */
    fun getSortedQuizOptions(): List<QuizOption> {
        val sortedQuizOptions = options.toMutableList()
        sortedQuizOptions.sortWith(Comparator { o1, o2 -> o1.order.minus(o2.order) })
        return sortedQuizOptions
    }

    /**
     * Booleans are written as 1 or 0 ints. Every field here must keep its position in step with
     * the argument order in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answers)
        parcel.writeStringList(userAnswers)
        parcel.writeInt(if (multipleResponses) 1 else 0)
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(score)
        parcel.writeString(title)
        parcel.writeString(tempTitle)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(audio)
        parcel.writeString(video)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeInt(if (isInstructionContent) 1 else 0)
        parcel.writeString(answersKey)
        // Each sub-evaluation is written in full after this count, including its own nested units,
        // so the tree is flattened depth first.
        parcel.writeInt(subEvaluations.size)
        for (unit in subEvaluations) {
            unit.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (doneNumbering) 1 else 0)
        parcel.writeString(range)
        parcel.writeInt(index)
    }

    /**
     * Must cover the same fields as equals; adding a field to one without the other breaks
     * hash-based collections.
     */
    override fun hashCode(): Int {
        return listOf(answers, userAnswers, multipleResponses, options, score, title, description,
                image, audio, video, type, id, isInstructionContent, subEvaluations).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a subtype.
        if (javaClass != other?.javaClass) return false

        other as EvaluationUnit

        if (answers != other.answers) return false
        if (userAnswers != other.userAnswers) return false
        if (multipleResponses != other.multipleResponses) return false
        if (options != other.options) return false
        if (score != other.score) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (audio != other.audio) return false
        if (video != other.video) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (isInstructionContent != other.isInstructionContent) return false
        if (subEvaluations != other.subEvaluations) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationUnit> {
        override fun createFromParcel(parcel: Parcel): EvaluationUnit {
            // Kotlin evaluates these arguments left to right, so the reads follow writeToParcel's
            // order; !! throws if a string or list comes back null.
            return EvaluationUnit(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    List(parcel.readInt()) { QuizOption.CREATOR.createFromParcel(parcel) },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    List(parcel.readInt()) { createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<EvaluationUnit?> {
            return arrayOfNulls(size)
        }
    }
}
