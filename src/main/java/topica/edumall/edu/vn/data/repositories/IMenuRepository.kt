/*
 * Contract for fetching the active menu, with the MenuEntity delivered through a DataCallback.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.MenuEntity

interface IMenuRepository {
    fun getActiveMenu(callback: DataCallback<MenuEntity>)
}
