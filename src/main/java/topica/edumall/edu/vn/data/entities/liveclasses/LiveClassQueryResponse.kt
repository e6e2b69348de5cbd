/*
 * Pairs one page of live classes with its paging information.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import topica.edumall.edu.vn.data.entities.PageEntity

data class LiveClassQueryResponse(
    val liveClasses: List<LiveClassEntity>,
    val pageInfo: PageEntity
)
