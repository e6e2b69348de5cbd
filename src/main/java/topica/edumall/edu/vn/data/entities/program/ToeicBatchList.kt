/*
 * Holds one page of batches plus page info; batches default to an empty list.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.entities.PageEntity

data class ToeicBatchList(
    val batches: List<ToeicBatch> = emptyList(),
    val pageInfo: PageEntity? = null
)
