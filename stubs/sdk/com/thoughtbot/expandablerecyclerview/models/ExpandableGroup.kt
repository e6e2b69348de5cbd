// Stand-in for thoughtbot's ExpandableGroup (the served 1.0 is a support-library build): a titled
// list of items, Parcelable.
package com.thoughtbot.expandablerecyclerview.models

import android.os.Parcel
import android.os.Parcelable

open class ExpandableGroup<T : Parcelable>(val title: String?, val items: List<T>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelableArray(items.toTypedArray<Parcelable>(), flags)
    }

    override fun toString() = "ExpandableGroup{title='$title', items=$items}"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpandableGroup<Parcelable>> {
            override fun createFromParcel(source: Parcel): ExpandableGroup<Parcelable> {
                val title = source.readString()
                val items = source.readParcelableArray(ExpandableGroup::class.java.classLoader).orEmpty()
                return ExpandableGroup(title, items.filterNotNull())
            }

            override fun newArray(size: Int) = arrayOfNulls<ExpandableGroup<Parcelable>>(size)
        }
    }
}
