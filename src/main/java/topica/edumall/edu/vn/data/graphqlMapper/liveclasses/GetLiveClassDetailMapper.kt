package topica.edumall.edu.vn.data.graphqlMapper.liveclasses

import com.google.gson.Gson
import topica.GetLiveClassDetailsQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.FollowersCount
import topica.edumall.edu.vn.data.entities.InstructorProfileEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassDetailEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassRecordingEntity
import topica.edumall.edu.vn.data.entities.liveclasses.SessionStatusEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class GetLiveClassDetailMapper : ResponseMapper<GetLiveClassDetailsQuery.Data, LiveClassDetailEntity> {
    override fun map(input: GetLiveClassDetailsQuery.Data): LiveClassDetailEntity {
        return mapDataToDomainModels(input.liveClassDetails())
    }

    /**
     * A missing details object still produces an entity. Every scalar field and the author and
     * recording lists come out null, while the session is always present.
     */
    private fun mapDataToDomainModels(liveClassDetails: GetLiveClassDetailsQuery.LiveClassDetails?): LiveClassDetailEntity {
        return LiveClassDetailEntity(
            id = liveClassDetails?.id(),
            title = liveClassDetails?.title(),
            webHost = liveClassDetails?.webHost(),
            duration = liveClassDetails?.duration(),
            benefits = liveClassDetails?.details()?.let { listOf(it) },
            author = mapToAuthor(liveClassDetails?.authors()),
            friendlyUrl = liveClassDetails?.urlFriendlyTitle(),
            productId = liveClassDetails?.productId(),
            liveClassSession = mapToSession(liveClassDetails?.liveClassSession()),
            liveClassRecordings = mapToLiveClassRecording(liveClassDetails?.liveClassRecording())
        )
    }

    /**
     * Each recording keeps its id, and a recording without media gets a null url.
     */
    private fun mapToLiveClassRecording(liveClassRecording: GetLiveClassDetailsQuery.LiveClassRecording?): List<LiveClassRecordingEntity>? {
        return liveClassRecording?.recordings()?.map {
            LiveClassRecordingEntity(
                id = it._id(),
                url = it.media()?.url()
            )
        }
    }

    /**
     * Always returns an entity, even when the session is null. Any?.toString() turns a missing
     * timestamp into the text "null", so neither timestamp is ever null here.
     */
    private fun mapToSession(session: GetLiveClassDetailsQuery.LiveClassSession?): SessionStatusEntity? {
        return SessionStatusEntity(
            scheduledEndTime = session?.scheduledEndTs().toString(),
            scheduledStartTime = session?.scheduledStartTs().toString(),
            status = session?.status()
        )
    }

    private fun mapToAuthor(authors: List<GetLiveClassDetailsQuery.Author>?): List<AuthorEntity>? {
        return authors?.map {
            AuthorEntity(
                id = it.id(),
                name = it.name(),
                avatar = Avatar(url = DataUtils.normalizeAvatarUrl(it.avatar()?.url())),
                firstName = it.firstName(),
                lastName = it.lastName(),
                instructorProfile = mapToInstructorProfile(it.instructorProfile())
            )
        }
    }

    /**
     * A null profile still yields an entity with the count fields at 0 and the rating at "0". If
     * followers is absent, Gson parses the text "null" to null, which then falls back to 0.
     */
    private fun mapToInstructorProfile(instructorProfile: GetLiveClassDetailsQuery.InstructorProfile?): InstructorProfileEntity? =
        InstructorProfileEntity(
            description = DataUtils.normalizeDescription(instructorProfile?.description()),
            // followers comes as a JSON value; only the lifetime count is kept
            followers = Gson().fromJson(instructorProfile?.followers().toString(), FollowersCount::class.java)?.lifetime
                ?: 0,
            courseCount = instructorProfile?.courseCount() ?: 0,
            rating = instructorProfile?.rating()?.toString() ?: "0"
        )
}
