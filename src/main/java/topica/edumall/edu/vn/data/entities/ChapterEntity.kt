/*
 * Groups a chapter's learning units under a title for expandable lists.
 */
package topica.edumall.edu.vn.data.entities

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ChapterEntity(title: String, items: List<LearningUnit>) :
    ExpandableGroup<LearningUnit>(title, items) {

    /**
     * Read live from items.
     */
    val postCount: Int
        get() = items.size
}
