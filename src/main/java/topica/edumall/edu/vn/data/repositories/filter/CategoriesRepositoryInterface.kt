/*
 * Contract for loading category data as one suspending call whose outcome comes wrapped in
 * ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.CategoriesEntity

interface CategoriesRepositoryInterface {
    suspend fun getCategories(): ResourceState<CategoriesEntity>
}
