/*
 * Holds a product id set by the caller, asks the material repository for that product's course
 * materials, and publishes the result through two LiveData fields for a view to observe.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterialModel
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository

class MaterialsViewModel(var materialRepository: MaterialRepository) : ViewModel() {
    var productId = ""
    var courseMaterialModelLiveData: MutableLiveData<CourseMaterialModel> = MutableLiveData()
    var progressDialog: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both callbacks post false to progressDialog, so loading ends on failure too, but only
     * success posts a model; postValue may be called from any thread.
     */
    fun getMaterials() {
        materialRepository.getCourseMaterials(productId, object : DataCallback<CourseMaterialModel> {
            override fun onFailure() {
                progressDialog.postValue(false)
            }

            override fun onSuccess(value: CourseMaterialModel) {
                progressDialog.postValue(false)
                courseMaterialModelLiveData.postValue(value)
            }
        })
    }
}
