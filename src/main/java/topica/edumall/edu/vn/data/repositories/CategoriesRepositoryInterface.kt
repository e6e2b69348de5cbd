/*
 * Contract for fetching the category list, with the result delivered through a DataCallback rather
 * than returned.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.CategoryEntity

interface CategoriesRepositoryInterface {
    fun getCategories(callback: DataCallback<List<CategoryEntity>>)
}
