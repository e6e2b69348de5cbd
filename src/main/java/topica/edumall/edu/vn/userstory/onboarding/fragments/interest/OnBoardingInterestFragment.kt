/*
 * Shows the onboarding list of interests, marks those found in Global.interestList as selected,
 * and sends the user's picks to the presenter when done is tapped. onCreate gets the
 * InterestPresenter through ViewModelProvider, so the presenter can outlive the view, and setup
 * wires the observers before any fetch. Each emission of the list LiveData fills interestData and
 * rebuilds the adapter. setupAdapter then posts loading false, which the loading observer counts
 * in i. Once i is above zero, a later loading-false closes this activity and opens HomeActivity.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.interest

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import kotlinx.android.synthetic.main.fragment_on_boarding_interest.*
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.onboarding.IInterest
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity
import topica.edumall.edu.vn.data.repositories.coroutines.IOnBoardingRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.OnBoardingRepoCoroutine
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.onboarding.fragments.options.InterestAdapter
import topica.edumall.edu.vn.userstory.onboarding.fragments.options.InterestFragment
import topica.edumall.edu.vn.userstory.onboarding.fragments.options.InterestInteractor
import topica.edumall.edu.vn.userstory.onboarding.fragments.options.InterestPresenter
import topica.edumall.edu.vn.userstory.onboarding.fragments.options.InterestViewModelFactory

class OnBoardingInterestFragment : BaseFragment() {

    override val contentView: Int = R.layout.fragment_on_boarding_interest
    private val repoCoroutine: OnBoardingRepoCoroutine by inject()
    private val pref: GlobalPref by inject()

    /**
     * Assigned in onCreate, so setup and every observer depend on onCreate having run first.
     */
    private lateinit var presenter: InterestPresenter
    private var adapter: InterestAdapter? = null
    private var interestData: MutableList<IInterest> = mutableListOf()

    /**
     * Counts the loading-false events seen after any skipped replay. At 0 the next false is taken
     * as the list load; at 1 or more it is taken as the end of an update.
     */
    var i = 0

    companion object {
        @JvmStatic
        fun newInstance() = OnBoardingInterestFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.shared_dot)
        // ViewModelProvider hands back the presenter already stored for this fragment, and only
        // calls the factory when there is none.
        presenter =
            ViewModelProvider(
                this,
                InterestViewModelFactory(InterestInteractor(repoCoroutine as IOnBoardingRepoCoroutine))
            ).get(InterestPresenter::class.java)
    }

    override fun setup() {
        ViewCompat.setTransitionName(tiny_dot, "item_title")
        startObserving()
        setupListener()
        // A presenter kept from before a rotation already holds the list, which the observers
        // replay, so only a new one fetches.
        if (presenter.isLoading().value == null) presenter.getOnBoardingInterest()

        val slideAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_quick)
        interestList.startAnimation(slideAnimation)

        // whenStarted holds this block until the fragment is at least STARTED, so the second slide
        // replaces the first one on interestList.
        lifecycleScope.launch {
            whenStarted {
                interestList.setVisibility(true)
                val slideAnimation2 =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_left_extra_delay)
                interestList.startAnimation(slideAnimation2)
            }
        }
    }

    private fun startObserving() {
        // A value already held before this view observes is a replay, not a new loading cycle.
        var replayPending = presenter.isLoading().value == false
        presenter.isLoading().observe(viewLifecycleOwner, { loading ->
            if (replayPending) {
                replayPending = false
                return@observe
            }
            // On the first load i is 0, so no loading indicator is shown; only later cycles, such
            // as an update, show it.
            if (loading) {
                if (i > 0) showLoading(true)
            } else {
                showLoading(false)
                if (i > 0) {
                    //destroy Intro flow
                    activity?.finish()

                    //Finished Intro flow and Set user to homepage
                    startActivity(HomeActivity.newInstance(requireContext()))
                }
                // Incremented after the navigation check, so the first false only moves i from 0
                // to 1 and stays on this screen.
                i++
            }
        })
        presenter.interestListLive.observe(viewLifecycleOwner, { interestList ->
            interestList?.let {
                // interestData is a field, so entries from earlier emissions stay in it;
                // updateCurrentInterests collapses them by tag id.
                interestData.addAll(it)
                interestData = updateCurrentInterests(interestData)
                setupAdapter()
            }
        })

        presenter.interestUpdated.observe(viewLifecycleOwner, {
            if (it) {
                activity?.let { activity ->
                    showShortToast(getString(R.string.interest_updated))
                }
            }
        })
    }

    /**
     * Builds a map keyed by tag.id, where a later item with the same id replaces an earlier one.
     * It then marks as selected every entry whose id is in Global.interestList. For example, ids
     * [3, 5, 3] with Global ids [5] give two entries: the second 3 and the 5, with only the 5
     * selected.
     */
    private fun updateCurrentInterests(interestList: MutableList<IInterest>): MutableList<IInterest> {
        val assistMap = HashMap<Any, IInterest>()

        for (interest in interestList) {
            // Every item must be an InterestEntity, or this cast throws.
            val interestEntity = interest as InterestEntity
            assistMap[interestEntity.tag.id] = interestEntity
        }

        for (interest in Global.interestList) {
            if (assistMap.containsKey(interest.id)) {
                // mean interest chosen
                val interestEntity = assistMap[interest.id] as InterestEntity
                interestEntity.isSelected = true
                // Runs once for each matched interest in Global.interestList order, so with
                // several matches the slug from the last match is the last one passed.
                pref.setUserInterestSlug(interestEntity.tag.slug)
                assistMap[interest.id] = interestEntity
            }
        }

        val result = mutableListOf<IInterest>()

        // The output follows HashMap iteration order, not the order of the input list.
        for (interest in assistMap) {
            result.add(interest.value)
        }

        return result
    }

    private fun setupAdapter() {
        val linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        interestList.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
        }
        // A new adapter and layout manager are built on every list emission.
        adapter = InterestAdapter(interestData, this.requireActivity())
        interestList.adapter = adapter
        // postValue delivers false on the main thread later, and the loading observer counts it in
        // i.
        presenter.isLoading().postValue(false)
        // Any item click turns done yellow, and nothing in this fragment sets the tint back.
        adapter?.onItemClick = { _, _ ->
            done.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.topica_yellow))
        }
    }

    private fun setupListener() {
        val fragment = InterestFragment.newInstance()
        done.setOnClickListener {
            // If the adapter is still null, this block is skipped and no update is sent.
            adapter?.run { getSelectedInterestEntity() ?: emptyList() }?.let { ite ->
                if (ite.size <= 0) {
                    fragment.sendSkipOnBoardingIntroEvent()
                }
                presenter.updateUserInterest(ite)
            }
            // These events are sent on every tap, whether or not an update was sent.
            fragment.sendNextOnBoardingEvent()
            fragment.sendCompleteIntroEvent()
        }
    }
}
