/*
 * Turns the batch filter metadata response into a flat list of MetaEntity.Meta, replacing each
 * missing string with "" and each missing list with an empty one; each filter's raw value maps
 * become MetaEntity.Meta.Value objects.
 */
package topica.edumall.edu.vn.data.graphqlMapper.batch

import topica.GetBatchFilterMetaQuery
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class BatchFilterMapper : ResponseMapper<GetBatchFilterMetaQuery.Data, List<MetaEntity.Meta>> {
    override fun map(input: GetBatchFilterMetaQuery.Data): List<MetaEntity.Meta> {
        // programMeta must be present, because the !! throws otherwise; a null filters list gives
        // an empty result.
        return input.programMeta!!.let { meta ->
            meta.filters().mapToEntity()
        }
    }

    private fun List<GetBatchFilterMetaQuery.Filter>?.mapToEntity(): List<MetaEntity.Meta> {
        return this?.map {
            MetaEntity.Meta(
                id = it.id() ?: "",
                column = it.column() ?: "",
                displayName = it.displayName() ?: "",
                operator = it.operator() ?: "",
                values = it.values().getValues().toMutableList()
            )
        } ?: emptyList()
    }

    // Each value arrives as a raw map with "id", "value" and "label" entries
    private fun List<Any>?.getValues(): List<MetaEntity.Meta.Value> {
        return this?.map {
            // Each element must be a LinkedHashMap or this cast throws.
            val map = it as LinkedHashMap<*, *>
            MetaEntity.Meta.Value(
                id = map["id"] as String? ?: "",
                value = map["value"] as String? ?: "",
                displayName = map["label"] as String? ?: ""
            )
        } ?: emptyList()
    }

}
