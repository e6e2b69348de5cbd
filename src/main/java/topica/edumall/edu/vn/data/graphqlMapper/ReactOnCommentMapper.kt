/*
 * Converts the react-on-comment mutation response into an ActionResponseEntity holding its success
 * flag and message.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.userstory.coursedetails.discussion.ReactOnCommentMutation

class ReactOnCommentMapper : ResponseMapper<ReactOnCommentMutation.Data, ActionResponseEntity> {

    override fun map(input: ReactOnCommentMutation.Data): ActionResponseEntity {
        return mapDataToDomainModels(input.reactOnComment())
    }

    /**
     * A null reaction payload leaves both success and message null; no default values are applied.
     */
    private fun mapDataToDomainModels(reactOnUser: ReactOnCommentMutation.ReactOnComment?): ActionResponseEntity {
        return ActionResponseEntity(
            success = reactOnUser?.success(),
            message = reactOnUser?.message()
        )
    }

}
