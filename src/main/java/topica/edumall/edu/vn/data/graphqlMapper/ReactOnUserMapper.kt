/*
 * Converts the react-on-user mutation response into an ActionResponseEntity copying its success
 * flag and message.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.ReactOnUserMutation
import topica.edumall.edu.vn.data.entities.ActionResponseEntity

class ReactOnUserMapper : ResponseMapper<ReactOnUserMutation.Data, ActionResponseEntity> {

    override fun map(input: ReactOnUserMutation.Data): ActionResponseEntity {
        return mapDataToDomainModels(input.reactOnUser())
    }

    /**
     * A null reactOnUser payload gives an entity whose success and message are both null.
     */
    private fun mapDataToDomainModels(reactOnUser: ReactOnUserMutation.ReactOnUser?): ActionResponseEntity {
        return ActionResponseEntity(
            success = reactOnUser?.success(),
            message = reactOnUser?.message()
        )
    }

}
