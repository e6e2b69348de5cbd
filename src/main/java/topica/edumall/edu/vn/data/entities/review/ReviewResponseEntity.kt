/*
 * Pairs a page of reviews with optional paging info; defaults mean empty.
 */
package topica.edumall.edu.vn.data.entities.review

import topica.edumall.edu.vn.data.entities.PageInfo

data class ReviewResponseEntity(
    val reviews: List<ReviewEntity> = listOf(),
    val pageInfo: PageInfo? = null
)
