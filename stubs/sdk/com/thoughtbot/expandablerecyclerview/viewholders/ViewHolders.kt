// Stand-in for thoughtbot's group and child view holders (the served 1.0 is a support-library
// build): plain AndroidX ViewHolders; a group holder hears when its group opens or closes.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun expand() {}
    open fun collapse() {}
}

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
