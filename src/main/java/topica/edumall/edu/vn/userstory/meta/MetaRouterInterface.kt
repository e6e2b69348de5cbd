/*
 * Navigation contract the presenter uses to hand back the filter and sorting choice and close the
 * screen.
 */
package topica.edumall.edu.vn.userstory.meta

import topica.edumall.edu.vn.data.entities.MetaEntity

interface MetaRouterInterface {
    fun setResultFiltersAndSorting(filters: List<MetaEntity.Meta>, sorting: MetaEntity.Meta?, sortingIndex: Int)
    fun closeActivity()
}
