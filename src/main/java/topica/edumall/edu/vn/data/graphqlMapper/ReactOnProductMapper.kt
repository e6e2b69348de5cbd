/*
 * Converts the react-on-product mutation response into an ActionResponseEntity with the reported
 * success flag and message.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.ReactOnProductMutation
import topica.edumall.edu.vn.data.entities.ActionResponseEntity

class ReactOnProductMapper : ResponseMapper<ReactOnProductMutation.Data, ActionResponseEntity> {

    override fun map(input: ReactOnProductMutation.Data): ActionResponseEntity {
        return mapDataToDomainModels(input.reactOnProduct())
    }

    /**
     * When reactOnProduct is null, both fields of the entity stay null instead of throwing.
     */
    private fun mapDataToDomainModels(reactOnProduct: ReactOnProductMutation.ReactOnProduct?): ActionResponseEntity {
        return ActionResponseEntity(
            success = reactOnProduct?.success(),
            message = reactOnProduct?.message()
        )
    }

}
