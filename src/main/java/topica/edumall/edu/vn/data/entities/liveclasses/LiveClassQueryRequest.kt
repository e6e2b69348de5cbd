/*
 * Carries paging and date-range parameters, with empty strings for unset dates.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

class LiveClassQueryRequest constructor(
    val currentPage: Int = 1,
    val perPage: Int = 10,
    val startDate: String = "",
    val endDate: String = ""
)
