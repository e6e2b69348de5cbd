/*
 * Holds the full detail of one course and derives display values from it: joined HTML description,
 * day.month.year dates, a chapter list and whether the course can be bought. Purchase, rating and
 * author fields are mutable, while the rest are fixed at construction. The class also serializes
 * itself through Parcel, where writeToParcel and CREATOR.createFromParcel must read and write the
 * same fields in the same order.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.data.extensions.toHtml

data class CourseDetailEntity(
    val id: String,
    val androidProductId: String,
    val programId: String? = null,
    val introLink: String,
    val introImage: String?,
    val thumbnail: String? = null,
    val title: String,
    val views: Int,
    val duration: Int,
    val productType: String? = null,
    val type: String? = null,
    var courseCurrentDuration: Int,
    val isLiked: Boolean = false,
    val tags: List<CourseData>,
    val description: List<String>,
    val benefits: List<String>,
    val pricing: PricingEntity,
    val learningPlans: LearningPlans,
    var author: Author = Author(),
    var isPurchased: Boolean = false,
    var isFree: Boolean = false,
    var isExpired: Boolean = false,
    var isTrial: Boolean = false,
    var expiresAt: String? = null,
    var totalContentCount: Int = 0,
    var numRate: Double = 0.toDouble(),
    var createdAt: String = "",
    var updatedAt: String = "",
    var shortDesc: String = "",
    val webhost: String = "",
    val urlFriendlyTitle: String = "",
    val countryCode: String = "",
    val authorId: String? = null,
    var slug: MutableList<String> = mutableListOf()
) : Parcelable {

    /**
     * Only purchase and free status are checked, so an expired or trial course that is neither
     * purchased nor free still counts as buyable.
     */
    fun canBuy(): Boolean {
        return !isPurchased && !isFree
    }

    val normalizeDescription: String
        get() {
            // The condition reads the property list before the local of the same name exists.
            // Entries are joined with no separator, so ["a", "b"] gives "ab". An empty list falls
            // back to shortDesc.
            val description = if (description.isNotEmpty() && description[0] != null) {
                var temp = ""
                for (desc in description) {
                    temp += desc
                }
                temp
            } else
                shortDesc
            return description.toHtml()
        }

    val createdDate: String
        get() {
            // Treats the first 10 characters as year-month-day split by dashes and reverses them,
            // so "AAAA-BB-CC..." becomes "CC.BB.AAAA". Text shorter than 10 characters gives an
            // empty string.
            if (createdAt.length < 10) return ""
            val date = createdAt.substring(0, 10).split("-")
            // Fewer than three dash-separated parts gives an empty string, and any extra parts are
            // ignored.
            if (date.size < 3) return ""
            return date[2] + "." + date[1] + "." + date[0]
        }

    val updatedDate: String
        get() {
            // Same conversion as createdDate, applied to updatedAt.
            if (updatedAt.length < 10) return ""
            val date = updatedAt.substring(0, 10).split("-")
            if (date.size < 3) return ""
            return date[2] + "." + date[1] + "." + date[0]
        }

    val chapterList: MutableList<ChapterEntity>
        get() {
            // The list is rebuilt on every access, so changes to a returned list are not kept on
            // the entity.
            val chapters = mutableListOf<ChapterEntity>()
            for (plan in learningPlans.learningPlans) {
                // Makes one chapter per learning plan, in plan order. A null title becomes an
                // empty string and null units become an empty list.
                chapters.add(
                    ChapterEntity(
                        plan.title ?: "",
                        plan.learningUnits ?: emptyList()
                    )
                )
            }
            return chapters
        }

    /**
     * createFromParcel reads fields back in exactly this order, so a field added, removed or moved
     * here must change there in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(androidProductId)
        parcel.writeString(programId)
        parcel.writeString(introLink)
        parcel.writeString(introImage)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeInt(views)
        parcel.writeInt(duration)
        parcel.writeString(productType)
        parcel.writeString(type)
        parcel.writeInt(courseCurrentDuration)
        // Each boolean is stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if(isLiked) 1 else 0)
        // The count goes before the items so the reader knows how many CourseData records follow.
        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(description)
        parcel.writeStringList(benefits)
        // Nested objects write their own fields inline, and the reader hands the same parcel to
        // their creators at the matching point.
        pricing.writeToParcel(parcel, flags)
        learningPlans.writeToParcel(parcel, flags)
        author.writeToParcel(parcel, flags)
        parcel.writeInt(if(isPurchased) 1 else 0)
        parcel.writeInt(if(isFree) 1 else 0)
        parcel.writeInt(if(isExpired) 1 else 0)
        parcel.writeInt(if(isTrial) 1 else 0)
        parcel.writeString(expiresAt)
        parcel.writeInt(totalContentCount)
        parcel.writeDouble(numRate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(shortDesc)
        parcel.writeString(webhost)
        parcel.writeString(urlFriendlyTitle)
        parcel.writeString(countryCode)
        parcel.writeString(authorId)
        parcel.writeStringList(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseDetailEntity> {
        /**
         * Arguments up to the author are positional and follow the constructor's declaration
         * order. The rest are named.
         */
        override fun createFromParcel(parcel: Parcel): CourseDetailEntity {
            return CourseDetailEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                mutableListOf<CourseData>().apply {
                    // The range is built once, so the count is read before the first CourseData
                    // record is parsed.
                    for (i in 0 until parcel.readInt()) {
                        add(CourseData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                PricingEntity.createFromParcel(parcel),
                LearningPlans.createFromParcel(parcel),
                Author.createFromParcel(parcel),
                isPurchased = parcel.readInt() != 0,
                isFree = parcel.readInt() != 0,
                isExpired = parcel.readInt() != 0,
                isTrial = parcel.readInt() != 0,
                expiresAt = parcel.readString(),
                totalContentCount = parcel.readInt(),
                numRate = parcel.readDouble(),
                createdAt = parcel.readString()!!,
                updatedAt = parcel.readString()!!,
                shortDesc = parcel.readString()!!,
                webhost = parcel.readString()!!,
                urlFriendlyTitle = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                authorId = parcel.readString(),
                slug = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CourseDetailEntity?> {
            // Parcelable arrays are allocated with null slots for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
