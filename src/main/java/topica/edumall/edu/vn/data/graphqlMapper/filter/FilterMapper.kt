/*
 * Converts the filter and sorting metadata responses into FilterMeta by round-tripping the query
 * objects through Gson JSON, so the entity shape follows the JSON field names instead of
 * hand-written mapping.
 */
package topica.edumall.edu.vn.data.graphqlMapper.filter

import com.google.gson.Gson
import topica.GetFilterMetaQuery
import topica.GetSortMetaQuery
import topica.edumall.edu.vn.data.entities.filter.FilterMeta
import topica.edumall.edu.vn.data.entities.filter.Filters
import topica.edumall.edu.vn.data.entities.filter.Sorting
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class FilterMapper : ResponseMapper<GetFilterMetaQuery.Data, FilterMeta> {
    override fun map(input: GetFilterMetaQuery.Data): FilterMeta {
        val converter = Gson()
        // Gson matches by field name, so Filters must declare fields named like those of the
        // generated filter types; any field that doesn't match is left unset.
        val data = converter.toJson(input.meta.filters())
        val newFilter = converter.fromJson(data, Filters::class.java)
        return FilterMeta(newFilter)
    }

    fun mapSort(it: GetSortMetaQuery.Data): FilterMeta {
        val converter = Gson()
        val data = converter.toJson(it.meta.sorting())
        val sorting = converter.fromJson(data, Sorting::class.java)
        return FilterMeta(sorting = sorting)
    }
}
