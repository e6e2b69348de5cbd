/*
 * Converts the GraphQL active-menu response into an ActiveMenuEntity tree. map reads the menu's
 * name and description and passes its ribbon list down through mapRibbonsList, mapRibbons and
 * mapRibbon. mapRibbon hands the nested layout, entries and basic query to their own helpers, and
 * mapLayout hands on the columns. Missing scalar fields get fixed defaults (empty text, false, 0
 * or -1), while missing lists and nested objects stay null. The mapper keeps no state.
 */
package topica.edumall.edu.vn.data.graphqlMapper.menu

import com.google.gson.Gson
import topica.GetActiveMenuQuery
import topica.edumall.edu.vn.data.entities.menu.ActiveMenuEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Columns
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.data.entities.menu.Layout
import topica.edumall.edu.vn.data.entities.menu.Query
import topica.edumall.edu.vn.data.entities.menu.Ribbon
import topica.edumall.edu.vn.data.entities.menu.Ribbons
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class ActiveMenuMapper : ResponseMapper<GetActiveMenuQuery.Data, ActiveMenuEntity> {
    override fun map(input: GetActiveMenuQuery.Data): ActiveMenuEntity {
        // A null activeMenu gives an entity with empty name and description and a null ribbon
        // list.
        return ActiveMenuEntity(input.activeMenu()?.name() ?: "",
            input.activeMenu()?.description() ?: "",
            mapRibbonsList(input.activeMenu()?.ribbons()))
    }

    private fun mapRibbonsList(ribbons: List<GetActiveMenuQuery.Ribbon>?): List<Ribbons>? {
        // Keeps the server's ribbon order; the order field is copied, not used for sorting.
        return ribbons?.map {
            mapRibbons(it)
        }
    }

    private fun mapRibbons(it: GetActiveMenuQuery.Ribbon): Ribbons {
        // A missing order becomes -1.
        return Ribbons(
            order = it.order() ?: -1,
            ribbon = mapRibbon(it.ribbon())
        )
    }

    private fun mapRibbon(ribbon: GetActiveMenuQuery.Ribbon1?): Ribbon {
        // A null ribbon still yields a Ribbon with every scalar defaulted; the type and behaviour
        // enums are stored as their raw string values.
        return Ribbon(
            ribbon?.id() ?: "",
            ribbon?.title() ?: "",
            ribbon?.description() ?: "",
            ribbon?.type()?.rawValue() ?: "",
            ribbon?.valueType() ?: "",
            ribbon?.loginRequired() ?: false,
            ribbon?.behaviour()?.rawValue() ?: "",
            ribbon?.status() ?: "",
            mapLayout(ribbon?.layout()),
            mapEntries(ribbon?.entries()),
            mapBasicQuery(ribbon?.basicQuery()),
            ribbon?.size() ?: 0
        )
    }

    private fun mapBasicQuery(basicQuery: GetActiveMenuQuery.BasicQuery?): BasicQuery? {
        return basicQuery?.let { BasicQuery(it.name(), query = mapQuery(it.query())) }
    }

    private fun mapQuery(query: Any?): Query {
        // Round-trips the untyped query value through JSON with a new Gson instance, so its loose
        // shape is rebound onto the Query class's fields.
        return Gson().run {
            fromJson<Query>(toJson(query), Query::class.java)
        }
    }

    private fun mapEntries(entries: List<GetActiveMenuQuery.Entry>?): MutableList<Entries>? {
        return entries?.map {
            mapEntry(it)
        } as MutableList<Entries>?
    }

    private fun mapEntry(entry: GetActiveMenuQuery.Entry): Entries {
        return Entries(
            entry.id() ?: "",
            entry.title() ?: "",
            entry.description() ?: "",
            entry.url() ?: "",
            entry.key() ?: "",
            entry.image() ?: ""
        )
    }

    private fun mapLayout(layout: GetActiveMenuQuery.Layout?): Layout? {
        // name, type and shape are read without null checks, direction may stay null, and rows
        // defaults to 0.
        return layout?.let {
            Layout(
                it.name(),
                it.type().rawValue(),
                it.shape().rawValue(),
                it.direction()?.rawValue(),
                mapColumns(it.columns()),
                it.rows() ?: 0
            )
        }
    }

    private fun mapColumns(columns: GetActiveMenuQuery.Columns?): Columns? {
        return columns?.let {
            Columns(it.sm(), it.lg(), it.md())
        }
    }

}
