/*
 * Turns a student stories query result into a list of Comment entities, one for each comment node.
 * Private helpers map each node's user and reactions. A missing comments block or node list yields
 * an empty list.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetStudentStoriesQuery
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.Reaction
import topica.edumall.edu.vn.data.entities.UserEntity

class StudentStoriesMapper : ResponseMapper<GetStudentStoriesQuery.Data, List<Comment>> {
    override fun map(input: GetStudentStoriesQuery.Data): List<Comment> {
        return mapDataToDomainModels(input.comments()?.nodes())
    }

    private fun mapDataToDomainModels(nodes: List<GetStudentStoriesQuery.Node>?): List<Comment> {
        return nodes?.map { node ->
                Comment(
                    id = node.id(),
                    userEntity = mapToUser(node.userId()),
                    text = node.text(),
                    reactions = mapToReactions(node.reactions())
                )
            } ?: emptyList()
    }

    /**
     * A null user still produces a UserEntity, with an empty id, a null name and a null avatar
     * url.
     */
    private fun mapToUser(userId: GetStudentStoriesQuery.UserId?): UserEntity {
        return UserEntity(
            id = userId?.id() ?: "",
            name= userId?.name(),
            avatar = Avatar(url = userId?.avatar()?.url())
        )
    }

    /**
     * Each reaction type is stored in its string form. A null reactions list stays null and is not
     * turned into an empty list.
     */
    private fun mapToReactions(reactions: List<GetStudentStoriesQuery.Reaction>?): List<Reaction>? {
        return reactions?.map { node ->
            Reaction(
                type = node.type().toString(),
                count = node.count(),
                reacted = node.reacted()
            )
        }
    }


}
