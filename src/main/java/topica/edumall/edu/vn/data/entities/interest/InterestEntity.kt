/*
 * Carries an interest's tag, counts, position, and skill and tool lists, and moves them through an
 * Android Parcel. writeToParcel writes the tag first through InterestTagEntity's own writer, then
 * the four ints, then each list. createFromParcel must read in exactly that order, or every later
 * field shifts.
 */
package topica.edumall.edu.vn.data.entities.interest

import android.os.Parcel
import android.os.Parcelable

data class InterestEntity(val tag: InterestTagEntity,
                          val viewCount: Int = 0,
                          val position: Int = 0,
                          val courseCount: Int = 0,
                          val programCount: Int = 0,
                          val skills : ArrayList<InterestViewEntity>,
                          val tools : ArrayList<InterestViewEntity>): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tag.writeToParcel(parcel, flags)
        parcel.writeInt(viewCount)
        parcel.writeInt(position)
        parcel.writeInt(courseCount)
        parcel.writeInt(programCount)
        // The size goes first so the reader knows how many skill items to read before it reaches
        // the tools size; an empty list writes just 0.
        parcel.writeInt(skills.size)
        skills.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tools.size)
        tools.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestEntity> {
        override fun createFromParcel(parcel: Parcel): InterestEntity {
            // Each list is stored as its size followed by its items.
            return InterestEntity(
                InterestTagEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { it ->
                    mutableListOf<InterestViewEntity>().apply {
                        // Reads exactly the stored count: a size of 3 consumes three
                        // InterestViewEntity records and leaves the parcel at the tools size.
                        for(i in 0 until it) {
                            add(InterestViewEntity.CREATOR.createFromParcel(parcel))
                        }

                    } as ArrayList<InterestViewEntity>
                },
                parcel.readInt().let { it ->
                    mutableListOf<InterestViewEntity>().apply {
                        // Tool items come after all the skill items, matching the write order.
                        for(i in 0 until it) {
                            add(InterestViewEntity.CREATOR.createFromParcel(parcel))
                        }
                    } as ArrayList<InterestViewEntity>
                }
            )
        }

        override fun newArray(size: Int): Array<InterestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
