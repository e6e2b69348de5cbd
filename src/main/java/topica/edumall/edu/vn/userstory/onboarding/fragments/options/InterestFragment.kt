/*
 * Shows the interests a user can pick, either during onboarding or from the profile, and sends the
 * chosen ones as an update. The fragment gets an InterestPresenter from a ViewModelProvider and
 * reacts to three LiveData streams from it. The loading flag drives a progress dialog and the move
 * to HomeActivity. The fetched list is merged with Global.interestList and given to
 * InterestAdapter. The update result stores the slug and closes the activity. The host activity's
 * FROM value, read in onCreateView before the view exists, picks both the layout and which buttons
 * are wired.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.onboarding.IInterest
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity
import topica.edumall.edu.vn.data.entities.onboarding.InterestHeading
import topica.edumall.edu.vn.data.repositories.coroutines.OnBoardingRepoCoroutine
import topica.edumall.edu.vn.ui.dialogs.ProgressDialogFilled
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.onboarding.views.OnBoardingActivity
import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 * Use the [InterestFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InterestFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = InterestFragment()
    }

    /**
     * Kept in a ViewModel store scoped to this fragment, so its LiveData values outlive the view
     * and survive rotation.
     */
    private lateinit var presenter: InterestPresenter
    private val repoCoroutine: OnBoardingRepoCoroutine by inject()
    private var adapter: InterestAdapter? = null
    /**
     * Holds only InterestEntity items until the optional heading is added at index 0, because
     * updateCurrentInterests and the sort cast every item.
     */
    private var interestData = mutableListOf<IInterest>()
    /**
     * Onboarding is only the default; onCreateView overwrites it from the host activity.
     */
    var FROM: String = BundleValues.ONBOARDING
    /**
     * Starts from the saved slug and then follows the last tapped item; it is written back to
     * preferences only when the update succeeds.
     */
    var selectedInterest: String = ""
    private val pref: GlobalPref by inject()
    /**
     * Counts the false loading values this observer has handled after any skipped replay.
     */
    var i = 0
    private val analytics: PropertyAnalytics by inject()



    /**
     * Built on first show or hide, so the child fragment manager is only used once loading starts.
     */
    private val progressDialogFilled: ProgressDialogFilled by lazy {
        ProgressDialogFilled(childFragmentManager)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val interactor =
                InterestInteractor(repoCoroutine)
        val viewModelFactory =
                InterestViewModelFactory(interactor)
        presenter = ViewModelProvider(this, viewModelFactory)
                .get(InterestPresenter::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The host must be an OnBoardingActivity, or this cast throws.
        FROM = (activity as OnBoardingActivity).FROM
        if (FROM == BundleValues.PROFILE) {
            return inflater.inflate(R.layout.fragment_interest_profile, container, false)

        } else {
            return inflater.inflate(R.layout.fragment_interest, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedInterest = pref.getUserInterestSlug() ?: ""
        startObserving()
        setupListener()
        // A presenter kept from before a rotation already holds the list, which the observers
        // replay, so only a new one fetches.
        if (presenter.isLoading().value == null) presenter.getOnBoardingInterest()
    }

    private fun startObserving() {
        // A value already held before this view observes is a replay, not a new loading cycle.
        var replayPending = presenter.isLoading().value == false
        presenter.isLoading().observe(viewLifecycleOwner, Observer {
            if (replayPending) {
                replayPending = false
                return@Observer
            }
            if (it) {
                showFilledProgress()
            } else {
                hideFilledProgress()
                // The first loading finish is the initial fetch; later ones follow an update
                if (i > 0 && FROM == BundleValues.ONBOARDING) {
                    startActivity(HomeActivity.newInstance(requireContext()))

                }
                i++

            }
        })

        presenter.interestListLive.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Because the merged list is then keyed by tag id, an item delivered twice ends up
                // once.
                interestData.addAll(it)
                interestData = updateCurrentInterests(interestData)
                if (interestData.size > 1) {
                    // The list coming back from the map has no set order, so it is sorted by tag
                    // position, e.g. positions 3, 1, 2 become 1, 2, 3.
                    interestData.sortBy { interestList -> (interestList as InterestEntity).tag.position }
                }
                if (FROM == BundleValues.ONBOARDING) {
                    // The heading goes in after sorting so that it stays first and is never cast.
                    interestData.add(0, InterestHeading("I'm interested in:"))
                }
                setupAdapter()
            }
        })

        presenter.interestUpdated.observe(viewLifecycleOwner, Observer {
            if (it) {
                // This is the only place the chosen slug is saved.
                pref.setUserInterestSlug(selectedInterest)
                activity?.let {
                    (it as OnBoardingActivity).showToast(R.string.interest_updated)
                    it.finish()
                    BundleValues.ATTEMP_RESTART = true
                }
            }
        })
    }

    /**
     * Keys entities by tag id and marks those whose id appears in Global.interestList. For
     * example, two items with tag id 5 collapse into the later one, and if Global.interestList
     * holds id 5, that entity gets isSelected true. The returned order follows HashMap iteration,
     * not the input order.
     */
    private fun updateCurrentInterests(interestList: List<IInterest>): MutableList<IInterest> {
        val interestMap = hashMapOf<Any, IInterest>()
        for (interest in interestList) {
            interestMap[(interest as InterestEntity).tag.id] = interest
        }
        // Mark the interests the user already has as selected
        for (id in Global.interestList) {
            if (interestMap.containsKey(id.id)) {
                val interest = interestMap[id.id] as InterestEntity
                interest.isSelected = true
                interestMap[id.id] = interest
            }
        }
        val interestListUpdated = mutableListOf<IInterest>()
        for (entry in interestMap) {
            interestListUpdated.add(entry.value)
        }
        return interestListUpdated
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.interestList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.interestList).setHasFixedSize(true)
        // A fresh adapter is built on every list delivery, and it replaces the previous one.
        adapter = InterestAdapter(interestData, requireActivity())
        requireView().findViewById<RecyclerView>(R.id.interestList).adapter = adapter
        // postValue delivers false later on the main thread, so the loading observer hides the
        // dialog and increments i.
        presenter.isLoading().postValue(false)


        // Keeps only the slug of the last tapped item; the adapter itself reports the full
        // selection when a button is pressed.
        adapter?.onItemClick = { interest: InterestEntity, _: Int ->
            selectedInterest = interest.tag.slug
        }
    }

    private fun setupListener() {

        val areEqual = FROM == BundleValues.PROFILE
        if (areEqual) {
            requireView().findViewById<Button>(R.id.done_profile).setOnClickListener {
                // Nothing is sent while the adapter is missing or reports no selection.
                adapter?.getSelectedInterestEntity()?.let { it1 ->
                    presenter.updateUserInterest(
                        it1
                    )
                }
            }

            requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
                activity?.let {
                    it.finish()
                }
            }

        } else {
            requireView().findViewById<FloatingActionButton>(R.id.done).setOnClickListener {
                // A missing selection becomes an empty list, which fires the skip event and is
                // still sent as an update.
                adapter?.run { getSelectedInterestEntity() ?: emptyList() }?.let {
                    if (it.size <= 0) {
                        sendSkipOnBoardingIntroEvent()
                    }
                    presenter.updateUserInterest(
                        it
                    )
                }
                // Fired on every tap, even before any adapter exists.
                sendNextOnBoardingEvent()
                sendCompleteIntroEvent()
            }
        }


    }
    /**
     * Each of the three event senders passes the same click bundle and true flag to fireUserEvent;
     * they differ only in the event constant.
     */
    fun sendNextOnBoardingEvent() {
        analytics.fireUserEvent(
            UserEvents.CLICK_NEXT_ON_BOARDING,
            bundleOf("click" to "click"),
            true
        )

    }
    fun sendSkipOnBoardingIntroEvent() {
        analytics.fireUserEvent(
            UserEvents.SKIP_ONBOARDING_INTRO,
            bundleOf("click" to "click"),
            true
        )
    }
    fun sendCompleteIntroEvent() {
        analytics.fireUserEvent(
            UserEvents.COMPLETE_INTRO,
            bundleOf("click" to "click"),
            true
        )
    }

    private fun showFilledProgress() {
        progressDialogFilled.show()
    }

    private fun hideFilledProgress() {
        progressDialogFilled.hide()
    }


}
