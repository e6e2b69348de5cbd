/*
 * Shows one tab of an interest's content in a RecyclerView, choosing its mode from the view-type
 * argument that newInstance writes. The skills and tools tabs show the parcelled
 * InterestViewEntity items in a two-column grid and open CourseListActivity when an item is
 * tapped. The programs tab asks ProgramListViewModel to load programs for the lower-cased interest
 * slug and shows them in a linear list. setup must create the view model before setUpObserver and
 * setUpUI run, because both read it. A successful like reloads the program list.
 */
package topica.edumall.edu.vn.userstory.interest.common.views

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_interest_grid.*
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.ColumnNames
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.data.entities.interest.program.Program
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository
import topica.edumall.edu.vn.databinding.FragmentInterestGridBinding
import topica.edumall.edu.vn.userstory.courselist.CourseListActivity
import topica.edumall.edu.vn.userstory.interest.common.adapter.ProgramGridAdapter
import topica.edumall.edu.vn.userstory.interest.common.viewmodel.ProgramListModelFactory
import topica.edumall.edu.vn.userstory.interest.common.viewmodel.ProgramListViewModel
import topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.type.ReactionType
import java.util.Locale

class InterestGridFragment :
    BaseDataBindingFragment<FragmentInterestGridBinding>(), InterestGridAdapter.InterestItemClickListener,
    ProgramGridAdapter.ProgramItemClickListener {

    /**
     * Stays empty until setUpUI reads the arguments, and setInterestItemClick compares against it.
     */
    private var viewType: String = ""
    private var interestParentName: String = ""

    private lateinit var viewModel: ProgramListViewModel
    /**
     * Assigned only in the programs branch of setUpUI; the skills and tools branches use a local
     * InterestGridAdapter instead.
     */
    private lateinit var adapter: ProgramGridAdapter

    override val contentView: Int = R.layout.fragment_interest_grid

    private val interestsRepository: InterestsRepository by inject()
    private val reactionRepository: ReactionRepository by inject()

    /**
     * Bound reference handed to ProgramGridAdapter as the like callback.
     */
    private val onFavClick: (Program) -> Unit = this::likeItemClicked

    private fun likeItemClicked(program: Program) {
        viewModel.updateReaction(
            program.id,
            ReactionRequestEntity(ReactionType.LIKE, program.reaction.reacted!!)
        )
    }

    override fun setup() {
        // The factory must hold both repositories before ViewModelProvider asks it to build the
        // view model on the next line.
        ProgramListModelFactory.inject(interestsRepository, reactionRepository)
        viewModel = ViewModelProvider(this, ProgramListModelFactory).get(ProgramListViewModel::class.java)
        setUpObserver()
        setUpUI()
    }

    private fun setUpObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.isProgressVisible.observe(viewLifecycleOwner, Observer { isShow ->
            showLoading(isShow)
        })

        // Paged lists go into the same program adapter that programsLiveData feeds below.
        viewModel.livePrograms.observe(
            viewLifecycleOwner,
            Observer { pagedList ->
                adapter.submitList(pagedList)
            }
        )

        observeEvent(viewModel.programsLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // The empty view is toggled by the body size, but the list is still submitted
                    // when it is empty, so any old items are cleared.
                    if (it.body.isEmpty()) {
                        empty_list_view.setVisibilityInvisible(true)
                    } else {
                        empty_list_view.setVisibilityInvisible(false)
                    }
                    adapter.submitList(it.body)
                }
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }

        observeEvent(viewModel.reactOnProductLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("ReactOnProduct Success ${it.body}")
                    // Reloads with the stored interestName so the list shows the new reaction
                    // state.
                    viewModel.loadPrograms(viewModel.interestName)
                }
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }
    }

    private fun setUpUI() {
        // newInstance puts SLUG only for the skills and tools tabs, so this is "" on the programs
        // tab.
        interestParentName = arguments?.getString(SLUG) ?: ""
        // Two-column grid by default; the programs branch replaces it with a linear layout.
        binding.rvInterestGrid.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        viewType = (arguments?.getString(VIEW_TYPE) ?: "")
        val listInterestEntity = when (viewType) {
            // newInstance stores each tab's list under a key equal to the tab name, so SKILLS
            // reads interest.skills.
            SKILLS -> arguments?.getParcelableArrayList<InterestViewEntity>(SKILLS) as ArrayList<InterestViewEntity>
            TOOLS -> arguments?.getParcelableArrayList<InterestViewEntity>(TOOLS) as ArrayList<InterestViewEntity>
            else -> arrayListOf<InterestViewEntity>()
        }
        // Every view type except programs, including an unknown one with its empty list, takes the
        // grid branch and shows the empty view.
        if (viewType != PROGRAMS) {
            val adapter = InterestGridAdapter(this)
            binding.rvInterestGrid.adapter = adapter
            if (listInterestEntity.isEmpty()) {
                empty_list_view.setVisibilityInvisible(true)
            } else {
                empty_list_view.setVisibilityInvisible(false)
                adapter.submitList(listInterestEntity)
            }
        } else {
            // Lower-cased with the default locale and kept on the view model so the reaction
            // refresh can reuse it.
            viewModel.interestName = (arguments?.getString(INTEREST_NAME) ?: "").toLowerCase(Locale.getDefault())
            // Loading starts before the adapter is set; results arrive through the observers
            // registered in setup.
            viewModel.loadPrograms(viewModel.interestName)
            adapter = ProgramGridAdapter(this, onFavClick)
            binding.rvInterestGrid.layoutManager = LinearLayoutManager(activity)
            binding.rvInterestGrid.adapter = adapter
        }
    }

    override fun setInterestItemClick(interest: InterestViewEntity) {
        // The spinner stays up until onResume hides it when the user comes back from the opened
        // screen.
        showLoading(true)
        // One-element list holding the tapped item's slug, passed to CourseData as its values.
        val skillUnderscores = mutableListOf(interest.tag.slug)
        if (viewType == SKILLS || viewType == TOOLS) {
            openCourseList(viewType, interest, skillUnderscores)
        }
    }

    override fun setProgramItemClick(program: Program) {
        startActivity(ProgramDetailActivity.newInstance(requireActivity(), program.id))
    }

    /**
     * Hides the loading indicator that setInterestItemClick turned on.
     */
    override fun onResume() {
        super.onResume()
        showLoading(false)
    }

    private fun openCourseList(viewType: String, interest: InterestViewEntity, values: MutableList<String>) {
        val name = interest.tag.name
        // Skills column by default; the tools tab swaps in ColumnNames.toolsColumn.
        val columnNames = ColumnNames.skillsColumn
        val courseData = CourseData(
            name,
            if (viewType == TOOLS)
                ColumnNames.toolsColumn
            else
                columnNames,
            values,
            interestParentName
        )
        startActivity(CourseListActivity.newInstance(requireContext(), courseData))
    }

    companion object {
        @JvmStatic
        fun newInstance(tabName: String, interest: InterestEntity): InterestGridFragment {
            // Always writes the view type and the slug under INTEREST_NAME. For example,
            // newInstance(PROGRAMS, interest) yields only those two strings, while SKILLS also
            // adds interest.skills under "skills" and the slug under SLUG.
            val args = Bundle()
            args.putString(VIEW_TYPE, tabName)
            args.putString(INTEREST_NAME, interest.tag.slug)

            when (tabName) {
                SKILLS -> {
                    args.putParcelableArrayList(SKILLS, interest.skills)
                    args.putString(SLUG, interest.tag.slug)
                }
                TOOLS -> {
                    args.putParcelableArrayList(TOOLS, interest.tools)
                    args.putString(SLUG, interest.tag.slug)
                }
            }
            val fragment = InterestGridFragment()
            fragment.arguments = args

            return fragment
        }

        /**
         * Tab names double as the bundle keys for the skills and tools lists.
         */
        const val PROGRAMS = "programs"
        const val TOOLS = "tools"
        const val SKILLS = "skills"
        const val VIEW_TYPE = "view_type"
        private const val INTEREST_NAME = "interest_name"
        const val SLUG = "slug"
    }
}
