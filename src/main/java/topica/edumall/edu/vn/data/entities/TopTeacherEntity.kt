/*
 * Groups a nullable list of nodes, paging info and total count.
 */
package topica.edumall.edu.vn.data.entities

class TopTeacherEntity(val nodes: List<Nodes>?, val pageInfo: PageInfo?, val totalCount: Int?)
