/*
 * Constant dotted field paths naming the skill and tool slug columns.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

object ColumnNames {
    val skillsColumn: String = "hashTags.interests.skills.slug.keyword"
    val toolsColumn: String = "hashTags.interests.tools.slug.keyword"
}
