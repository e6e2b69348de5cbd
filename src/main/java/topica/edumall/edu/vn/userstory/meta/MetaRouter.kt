/*
 * Returns the selection to whoever started this activity by setting an OK result, and finishes the
 * activity when asked. The result intent carries the chosen filters, the sorting and its index.
 */
package topica.edumall.edu.vn.userstory.meta

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.common.TempSerializable
import topica.edumall.edu.vn.data.entities.MetaEntity

class MetaRouter(private val activity: AppCompatActivity) : MetaRouterInterface {
    override fun setResultFiltersAndSorting(filters: List<MetaEntity.Meta>, sorting: MetaEntity.Meta?, sortingIndex: Int) {
        activity.setResult(RESULT_OK, Intent()
                .putExtra(BundleKeys.FILTERS, TempSerializable(filters))
                .putExtra(BundleKeys.SORTING, sorting)
                .putExtra(BundleKeys.SORTING_INDEX, sortingIndex)
        )
    }

    override fun closeActivity() = activity.finish()
}
