/*
 * Shows a course's videos, documents and images in three lists and downloads a chosen item to
 * storage. The product id travels from newInstance through the arguments bundle into onCreate, and
 * setup then hands it to the view model, wires the adapters and observers, and starts the load.
 * Download clicks from the video and file adapters remember the item, request write-storage
 * permission when it is missing, and download either at once or after the permission result
 * arrives.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.views

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_materials.*

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.DownloadUtil
import topica.edumall.edu.vn.base.utils.PermissionUtil
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterial
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.adapters.FileMaterialAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.adapters.ImageMaterialAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.adapters.VideoMaterialAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.viewmodels.MaterialsViewModel
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.viewmodels.MaterialsViewModelFactory

/**
 * Material tab fragment
 */

private const val ARG_PRODUCT_ID = "product_id_arg"

class MaterialsFragment : BaseFragment() {
    /**
     * Stays null until onCreate reads it from the arguments bundle.
     */
    private var productId: String? = null
    private val repo: MaterialRepository by inject()

    private var viewModelFactory: MaterialsViewModelFactory? = null
    private lateinit var mMaterialsViewModel: MaterialsViewModel
    /**
     * Set on each download click so that downloadAndSave, which may run only later from the
     * permission callback, knows which item to fetch; reading it before any click throws.
     */
    private lateinit var currentCourseMaterial: CourseMaterial
    private val REQUEST_CODE = 1001

    companion object {
        @JvmStatic
        fun newInstance(productId: String): MaterialsFragment {
            val fragment =
                MaterialsFragment()
            fragment.arguments = Bundle().apply {
                putString(
                    ARG_PRODUCT_ID,
                    productId
                )
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getString(ARG_PRODUCT_ID)
        }
    }

    override val contentView = R.layout.fragment_materials

    override fun setup() {
        // Must come before ViewModelProvider because the factory's create reads the repository;
        // the factory is a shared object, so the latest inject wins.
        MaterialsViewModelFactory.inject(repo)
        mMaterialsViewModel = ViewModelProvider(this, MaterialsViewModelFactory).get(MaterialsViewModel::class.java)
        // A missing id becomes an empty string before the load starts.
        mMaterialsViewModel.productId = productId ?: ""
        rv_material_videos.adapter = VideoMaterialAdapter(::onDownLoadClick)
        rv_material_videos.layoutManager = LinearLayoutManager(requireContext())
        rv_material_files.adapter = FileMaterialAdapter(::onDownLoadClick)
        rv_material_files.layoutManager = LinearLayoutManager(requireContext())
        rv_material_images.adapter = ImageMaterialAdapter()
        // Images scroll horizontally, while videos and files scroll vertically.
        rv_material_images.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mMaterialsViewModel.courseMaterialModelLiveData.observe(viewLifecycleOwner, Observer {
            // The empty view is shown only when all three lists are empty, and each adapter still
            // receives its list either way.
            if (it.videoList.isEmpty() && it.imageList.isEmpty() && it.documentList.isEmpty()) {
                no_material_empty_view.setVisibility(true)
            }
            (rv_material_videos.adapter as VideoMaterialAdapter).setData(it.videoList)
            (rv_material_files.adapter as FileMaterialAdapter).setData(it.documentList)
            (rv_material_images.adapter as ImageMaterialAdapter).setData(it.imageList)
        })
        mMaterialsViewModel.progressDialog.observe(viewLifecycleOwner, Observer {
            // Only false hides the spinner, and the view model posts false after both success and
            // failure.
            if (!it) {
                progress.visibility = View.GONE
            }
        })
        mMaterialsViewModel.getMaterials()
    }

    /**
     * Adapter click
     */
    fun onDownLoadClick(courseMaterial: CourseMaterial) {
        currentCourseMaterial = courseMaterial
        if (!PermissionUtil.isPermissionGranted(
                requireContext(),
                PermissionUtil.WRITE_STORAGE_PERMISSION
            )
        ) {
            // The code 102 is the value matched in onRequestPermissionsResult.
            requestPermissions(PermissionUtil.WRITE_STORAGE_PERMISSION, 102)
        } else {
            downloadAndSave()
        }
    }

    /**
     * On accept access permission
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            102 -> {
                // Only the first grant result is checked; a denial or an empty result does
                // nothing, so the user must tap again.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadAndSave()
                }
            }
        }
    }

    /**
     * Download a file
     */
    private fun downloadAndSave() {
        val url = currentCourseMaterial.url
        // A null or empty url is skipped silently, and a null title falls back to the
        // material_images string.
        if (!url.isNullOrEmpty()) {
            val title =
                currentCourseMaterial.title ?: requireActivity().resources.getString(
                    R.string.material_images
                )
            DownloadUtil().downloadAndSave(requireActivity(), url, title)
        }
    }
}
