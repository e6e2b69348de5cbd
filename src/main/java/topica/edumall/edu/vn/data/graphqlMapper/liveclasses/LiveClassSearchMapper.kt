/*
 * Converts a paged GraphQL live class search response into a LiveClassQueryResponse that holds a
 * list of LiveClassEntity and a PageEntity. Each search node is mapped inline, with helpers for
 * its authors, its session and the paging info.
 */
package topica.edumall.edu.vn.data.graphqlMapper.liveclasses

import topica.LiveClassSearchQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.PageEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryResponse
import topica.edumall.edu.vn.data.entities.liveclasses.SessionStatusEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class LiveClassSearchMapper : ResponseMapper<LiveClassSearchQuery.Data, LiveClassQueryResponse> {
    override fun map(input: LiveClassSearchQuery.Data): LiveClassQueryResponse {
        return mapDataToDomainModels(input.liveClassSearch())
    }

    private fun mapDataToDomainModels(liveClassSearch: LiveClassSearchQuery.LiveClassSearch?): LiveClassQueryResponse {
        return LiveClassQueryResponse(
            liveClasses = liveClassSearch?.nodes()?.map {
                LiveClassEntity(
                    id = it.id(),
                    title = it.title(),
                    duration = it.duration(),
                    status = it.status(),
                    authors = mapAuthors(it.authors()),
                    avatar = Avatar(url = DataUtils.normalizeAvatarUrl(it.image()?.circle())),
                    privilege = it.privilege(),
                    visibility = it.visibility(),
                    session = mapToSession(it.liveClassSession()),
                    imageLandscape = it.image()?.landscape()
                )
            } ?: emptyList(),
            pageInfo = mapToPage(liveClassSearch?.pageInfo())
        )
    }

    /**
     * Only the name is copied; the id is always the empty string, and a null author list stays
     * null.
     */
    private fun mapAuthors(authors: List<LiveClassSearchQuery.Author>?): List<AuthorEntity>? = authors?.map {
        AuthorEntity(
            id = "",
            name = it.name()
        )
    }

    /**
     * Returns null when the session is missing, and keeps absent timestamps null rather than
     * turning them into text.
     */
    private fun mapToSession(liveClassSession: LiveClassSearchQuery.LiveClassSession?): SessionStatusEntity? =
        liveClassSession?.let {
            SessionStatusEntity(
                scheduledEndTime = it.scheduledEndTs()?.toString(),
                scheduledStartTime = it.scheduledStartTs()?.toString(),
                status = it.status()
            )
        }

    /**
     * Always returns a PageEntity; with no pageInfo, both currentPage and hasNextPage are null.
     */
    private fun mapToPage(pageInfo: LiveClassSearchQuery.PageInfo?): PageEntity {
        return PageEntity(
            currentPage = pageInfo?.currentPage(),
            hasNextPage = pageInfo?.hasNextPage()
        )
    }
}
