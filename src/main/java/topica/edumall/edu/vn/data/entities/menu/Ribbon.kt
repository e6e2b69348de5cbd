/*
 * Holds one menu ribbon: its descriptive fields, optional layout and query, and lists of content
 * it can show, such as courses, live classes, nodes and categories.
 */
package topica.edumall.edu.vn.data.entities.menu

import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.Nodes
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity

/**
 * Not Parcelable. The entries list starts empty but may be set to null. liveClasses starts as
 * null, while the other lists start empty.
 */
data class Ribbon(
        val id: String,
        val title: String,
        val description: String,
        val type: String,
        val valueType: String,
        val loginRequired: Boolean,
        val behaviour: String,
        val status: String,
        val layout: Layout? = null,
        var entries: MutableList<Entries>? = mutableListOf(),
        val basicQuery: BasicQuery?,
        val size: Int,
        var courses: MutableList<CourseViewModel?> = mutableListOf(),
        var liveClasses: MutableList<LiveClassEntity>? = null,
        var nodes: MutableList<Nodes> = mutableListOf(),
        var categories: MutableList<Categories?> = mutableListOf()

)
