/*
 * Models a typed group of Meta entries, each pairing a column and operator with Value choices that
 * can be marked selected.
 */
package topica.edumall.edu.vn.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import topica.edumall.edu.vn.data.common.BaseModel

class MetaEntity(
    var id: String,
    var type: String,
    var typeDisplayName: String,
    var meta: List<Meta>
) : Serializable {

    companion object {
        /**
         * Each access builds a new Meta, so callers may change it freely: createdAt, operator
         * desc, no values.
         */
        val default
            get() = Meta("233c8c3d-9642-45d8-89d1-7249917d5cb6", "createdAt", "Newest", "desc", ArrayList())
    }

    class Meta(
        var id: String,
        var column: String,
        var displayName: String,
        var operator: String,
        @SerializedName("Values")
        var values: MutableList<Value>
    ) : BaseModel, Serializable {

        /**
         * Copies the header fields but starts with an empty value list.
         */
        constructor(meta: Meta) : this(
            meta.id, meta.column, meta.displayName, meta.operator, ArrayList()
        )

        /**
         * Rebuilt on each read, e.g. values "a" and "b" give ["a","b"].
         */
        val stringValues: List<String>
            get() = kotlin.collections.ArrayList<String>().apply {
                values.forEach {
                    add(it.value)
                }
            }

        class Value(var id: String, var value: String, var displayName: String, var selected: Boolean = false) : BaseModel,
            Serializable {

            constructor(value: Value) : this(value.id, value.value, value.displayName)

            constructor(value: String) : this(value, value, value)
        }
    }


}
