// Stand-in for thoughtbot's GroupExpandCollapseListener (the served 1.0 is a support-library build).
package com.thoughtbot.expandablerecyclerview.listeners

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

interface GroupExpandCollapseListener {
    fun onGroupExpanded(group: ExpandableGroup<*>?)
    fun onGroupCollapsed(group: ExpandableGroup<*>?)
}
