/*
 * Describes a query as filters, an optional size and sort entries, all Serializable.
 */
package topica.edumall.edu.vn.data.entities

import java.io.Serializable

class BasicQueryEntity(
    var filters: List<Filter>,
    var size: Int? = 0,
    var sort: List<Sort>? = null
) : Serializable {

    /**
     * Default filter: column "_id", operator "eq", empty values.
     */
    class Filter(var column: String = "_id", var values: MutableList<String> = ArrayList<String>(), var operator: String = "eq"): Serializable{
    }

    class Sort(var column: String? = null, var operator: String? = null, var order: Int? = 1): Serializable{

    }
}
