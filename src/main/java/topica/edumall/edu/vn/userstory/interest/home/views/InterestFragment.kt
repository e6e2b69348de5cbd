/*
 * Shows the interests home screen. setup gives the factory its repository, builds the view model,
 * starts loading and binds it, then creates the adapter and attaches the observers. Successful
 * results are sorted by position and passed to the adapter, and failures go to the shared failure
 * handler. Profile image URLs from preferences, both the stored one and later changes, are posted
 * to the view model. Tapping an item opens its details, and tapping the profile icon opens the
 * profile or the not-logged-in flow.
 */
package topica.edumall.edu.vn.userstory.interest.home.views

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository
import topica.edumall.edu.vn.databinding.FragmentInterestHomeBinding
import topica.edumall.edu.vn.userstory.interest.common.views.InterestDetailsActivity
import topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter
import topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestViewModel
import topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestsViewModelFactory
import topica.edumall.edu.vn.userstory.profile.views.ProfileActivity

class InterestFragment : BaseDataBindingFragment<FragmentInterestHomeBinding>(), InterestsAdapter.InterestItemClickListener {
    private lateinit var viewModel: InterestViewModel
    private lateinit var adapter: InterestsAdapter
    override val contentView: Int = R.layout.fragment_interest_home
    private val interestsRepository by inject<InterestsRepository>()
    private val pref: GlobalPref by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards only non-null image URLs from the preference listener into the view model,
        // where the binding can show them.
        observe(this, pref.userProfileImageListener) {
            it?.let { imageUrl ->
                viewModel.profileImageUrl.postValue(imageUrl)
            }
        }
    }

    override fun setup() {
        binding.apply {
            lifecycleOwner = this@InterestFragment
            // The repository has to be handed to the factory object first, because the provider on
            // the next line uses that factory to create the view model.
            InterestsViewModelFactory.inject(interestsRepository)
            this@InterestFragment.viewModel = ViewModelProvider(this@InterestFragment, InterestsViewModelFactory)[InterestViewModel::class.java]
            this@InterestFragment.viewModel.loadInterests()
            // This sets the binding's layout variable, while the line above sets the fragment's
            // own field.
            this.viewModel = this@InterestFragment.viewModel
        }
        // The adapter must exist before setUpObserver runs, because the success branch submits
        // lists to it.
        setUpUI()
        setUpObserver()
        binding.ivProfileIcon.setSafeOnClickListener {
            activity?.let { activity ->
                if (pref.isLoggedIn()) {
                    startActivity(ProfileActivity.newInstance(activity))
                } else {
                    handleNotLoggedIn()
                }
            }
        }
    }

    private fun setUpObserver() {
        observeEvent(this, viewModel.interestsLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // Items are sorted by ascending position, so positions 3, 1, 2 are shown in
                    // the order 1, 2, 3.
                    it.body.sortedBy { it.position }.also(adapter::submitList)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

        viewModel.isProgressVisible.observe(viewLifecycleOwner, { showLoading(it) })

        // The stored URL is posted only when it is non-null and non-empty.
        pref.getProfileImageUrl()?.let {
            if (it.isNotEmpty()) {
                viewModel.profileImageUrl.postValue(pref.getProfileImageUrl())
            }
        }
    }

    private fun setUpUI() {
        adapter = InterestsAdapter(this)
        binding.rvInterests.adapter = adapter
    }

    /**
     * Called by the adapter when an item is tapped, and does nothing if the fragment has no
     * activity.
     */
    override fun setInterestItemClick(interest: InterestEntity) {
        activity?.let {
            startActivity(InterestDetailsActivity.newInstance(it, interest))
        }
    }

    companion object {
        fun newInstance() = InterestFragment()
    }
}
