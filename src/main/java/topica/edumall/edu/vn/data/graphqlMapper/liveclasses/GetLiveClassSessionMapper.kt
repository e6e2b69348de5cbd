/*
 * Turns a GraphQL live class session response into a LiveClassSessionEntity, copying each field
 * one to one.
 */
package topica.edumall.edu.vn.data.graphqlMapper.liveclasses

import topica.GetLiveClassSessionQuery
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class GetLiveClassSessionMapper : ResponseMapper<GetLiveClassSessionQuery.Data, LiveClassSessionEntity> {
    override fun map(input: GetLiveClassSessionQuery.Data): LiveClassSessionEntity {
        return mapDataToDomainModels(input.getLiveClassSession())
    }

    /**
     * When the response has no session, the no-argument constructor supplies the defaults, so
     * callers always get an object; createdAt is turned into text only when it is present.
     */
    private fun mapDataToDomainModels(liveClassSession: GetLiveClassSessionQuery.GetLiveClassSession?): LiveClassSessionEntity {
        return liveClassSession?.let {
            LiveClassSessionEntity(
                id = it.id(),
                lmsId = it.lmsId(),
                sessionId = it.sessionId(),
                name = it.name(),
                status = it.status(),
                createdAt = it.createdAt()?.toString(),
                password = it.password(),
                signature = it.signature(),
                startUrl = it.startUrl()
            )
        } ?: LiveClassSessionEntity()
    }
}
