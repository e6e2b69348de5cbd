/*
 * Converts a top teachers query result into one TopTeacherEntity that carries the mapped teacher
 * nodes, paging info and total count. Each of the three parts is read from topTeachers on its own,
 * so a missing block makes all three null instead of failing.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.TopTeachersQuery
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.Nodes
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.TopTeacherEntity

class TopTeacherMapper : ResponseMapper<TopTeachersQuery.Data, TopTeacherEntity> {

    override fun map(input: TopTeachersQuery.Data): TopTeacherEntity {
        with(input) {
            val nodes = topTeachers()?.nodes()?.let {
                mapNodes(it)
            }

            val pageInfo = topTeachers()?.pageInfo()?.let {
                mapPageInfo(it)
            }

            val totalCount = topTeachers()?.totalCount()
            return TopTeacherEntity(nodes = nodes, pageInfo = pageInfo, totalCount = totalCount)

        }
    }

    private fun mapNodes(nodes: List<TopTeachersQuery.Node>) =nodes.map { mapNode(it) }

    /**
     * urlFriendlyTitle is always set to an empty string here. Missing first names, last names and
     * designations also become empty strings.
     */
    private fun mapNode(nodes: TopTeachersQuery.Node): Nodes {
        return Nodes(
            id = nodes.id(), urlFriendlyTitle = "", avatar = Avatar(nodes.avatar()?.url()),
            firstName = nodes.firstName() ?: "",
            lastName = nodes.lastName() ?: "",
            designation = nodes.designation() ?: ""
        )
    }

    /**
     * The inner return leaves the function with the built PageInfo, so the final null is reached
     * only when pageInfo is null. Null paging numbers become 0.
     */
    private fun mapPageInfo(pageInfo: TopTeachersQuery.PageInfo?): PageInfo? {
        return pageInfo?.run {
            return PageInfo(
                currentPage = this.currentPage() ?: 0,
                size = size() ?: 0,
                totalItems = totalItems() ?: 0,
                hasNexPage = hasNextPage(),
                hasPreviousPage = hasPreviousPage()
            )
        }

        return null
    }
}
