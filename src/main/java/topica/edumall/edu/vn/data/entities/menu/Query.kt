/*
 * Holds page size, page number, filters and sort rules for a menu query, and converts them to and
 * from an Android Parcel. Each list is written as a count followed by its items, and the creator
 * must read every field in exactly the order writeToParcel wrote it.
 */
package topica.edumall.edu.vn.data.entities.menu

import android.os.Parcel
import android.os.Parcelable

data class Query(
        val size: Int = 0,
        val page: Int = 0,
        var filters: MutableList<Filters> = mutableListOf(),
        var sort: MutableList<Sort> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        parcel.writeInt(page)
        // The count tells the creator how many items follow; an empty list writes 0, so its read
        // loop runs zero times.
        parcel.writeInt(filters.size)
        for (f in filters) {
            parcel.writeParcelable(f, flags)
        }
        parcel.writeInt(sort.size)
        for (s in sort) {
            // Sort is written without a class name, unlike Filters above, so the creator must read
            // it through Sort.CREATOR instead of readParcelable.
            s.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel): Query {
                val query = Query(
                        parcel.readInt(),
                        parcel.readInt(),
                        mutableListOf(),
                        mutableListOf()
                )

                val filtersCount = parcel.readInt()
                for (i in 0 until filtersCount) {
                    // Throws if a stored Filters entry comes back null.
                    query.filters.add(parcel.readParcelable<Filters>(Filters::class.java.classLoader)!!)
                }

                val sortCount = parcel.readInt()
                for (i in 0 until sortCount) {
                    query.sort.add(Sort.CREATOR.createFromParcel(parcel))
                }
                return query
            }

            override fun newArray(size: Int): Array<Query?> {
                return arrayOfNulls(size)
            }
        }
    }
}
