/*
 * Shows one learning-plan level as a list of objectives and courses under a collapsing header,
 * with a back icon and a Facebook share icon in the toolbar. onCreate fetches the activity-scoped
 * ProgramDetailViewModel and reads the levelId argument. setup then builds the header and the
 * share content from the model's program data and flattens the level's content into adapter rows.
 * An app-bar offset listener is added in setupHeader and removed in onDestroyView; it copies the
 * program title into the toolbar once the bar is fully collapsed. Tapping a course row opens that
 * course's detail screen together with the model's productId.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.appbar.AppBarLayout

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseEntity
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.SeparatorModel
import topica.edumall.edu.vn.data.entities.SpaceEntity
import topica.edumall.edu.vn.data.entities.TitleEntity
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity
import topica.edumall.edu.vn.databinding.FragmentProgramObjectiveBinding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.ProgramObjectivesAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel

class ProgramObjectiveFragment : BaseDataBindingFragment<FragmentProgramObjectiveBinding>() {

    override val contentView: Int = R.layout.fragment_program_objective
    private lateinit var viewModel: ProgramDetailViewModel
    private lateinit var objectiveAdapter: ProgramObjectivesAdapter
    /**
     * Created only on the first tap of the share icon, bound to this fragment.
     */
    private val fbShareDialog: ShareDialog by lazy { ShareDialog(this) }
    /**
     * Stays null until setup builds it and is passed to the dialog as it is.
     */
    private var shareContent: ShareLinkContent? = null

    private var levelId = ""
    private var level: LearningPlan? = null

    companion object {
        fun newInstance(bundle: Bundle) =
            ProgramObjectiveFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here rather than in setup so the model is ready before setup and the click
        // lambdas read it.
        viewModel = ViewModelProvider(requireActivity()).get(ProgramDetailViewModel::class.java)

        // A missing argument becomes an empty string rather than null.
        levelId = arguments?.getString("levelId") ?: ""
        processInitData()
    }

    override fun setup() {
        setupHeader()
        // A missing host or friendly title falls back to an empty string before the share content
        // is built.
        val webHost = viewModel.programDetailData?.webHost ?: ""
        val programUrl = viewModel?.programDetailData?.urlFriendlyTitle ?: ""
        shareContent = Utils.getFacebookShareContent(webHost, programUrl, isProgram = true)

        updateProgramObjectives()
    }

    override fun onDestroyView() {
        // Pairs with the add in setupHeader, so each view's app bar drops the listener when that
        // view goes away.
        binding.programObjectiveHeader.appBar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        super.onDestroyView()
    }

    // Shows the program title in the toolbar once the app bar is fully collapsed
    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val isShow = appBarLayout.totalScrollRange - Math.abs(verticalOffset) == 0
        // The offset is zero or negative. With a scroll range of 300, an offset of -300 gives 0
        // and the bar counts as collapsed, while -120 gives 180 and it does not.
        if (isShow) {
            val title = view?.findViewById<TextView>(R.id.tv_program_title)?.text
            view?.findViewById<TextView>(R.id.tv_title)?.text = title
        }
        // The visibility update runs on every offset change, not only at full collapse, so it
        // follows isShow both ways.
        val well = view?.findViewById<View>(R.id.tv_title)
        well?.setVisibilityInvisible(isShow)
    }

    private fun setupHeader() {
        binding.programObjectiveHeader.toolbar.apply {
            (activity as AppCompatActivity?)?.setSupportActionBar(this)
        }
        binding.programObjectiveHeader.appBar.addOnOffsetChangedListener(appBarOffsetChangedListener)
        // The text stays null while level is null.
        view?.findViewById<TextView>(R.id.tv_program_title)?.text = level?.title
        binding.programObjectiveHeader.introImage.loadImage(viewModel.programDetailData?.headerImageUrl)
        binding.programObjectiveHeader.toolbar.findViewById<ImageView>(R.id.ic_right).setVisibility(true)
        binding.programObjectiveHeader.toolbar.findViewById<ImageView>(R.id.ic_left).setOnClickListener { activity?.onBackPressed() }
        // Shows whatever shareContent holds when tapped, which setup sets right after this method
        // returns; AUTOMATIC leaves the choice of share mode to the SDK.
        binding.programObjectiveHeader.toolbar.findViewById<ImageView>(R.id.ic_right).setOnClickListener { fbShareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC) }
    }

    private fun processInitData() {

    }

    private val onCourseClick: (BaseModel?, position: Int) -> Unit = { item, _ ->
        if(item is CourseEntity) {
            activity?.run {
                startActivity(CourseDetailActivity.newInstance(this, item.id, viewModel.productId, true))
            }
        }
    }

    private fun updateProgramObjectives() {
        // A new adapter is made on every call, so rows from earlier calls do not carry over.
        objectiveAdapter = ProgramObjectivesAdapter(onCourseClick)
        binding.rvLevelObjectives.apply {
            adapter = objectiveAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // A null level or null content adds no rows, leaving the list empty.
        level?.content?.forEach {
            it.learningPlan?.let { learningPlan ->
                if (learningPlan.type == "objective") {//add normal objective items
                    objectiveAdapter.listItems.add(TitleEntity(learningPlan.title))
                    objectiveAdapter.listItems.add(SpaceEntity(22))

                    // Tracks whether the group added any row, so a trailing spacer follows only
                    // non-empty groups.
                    var needSpace = false
                    learningPlan.objectives?.forEach { objective ->
                        objectiveAdapter.listItems.add(
                            ObjectiveEntity(iconRes = R.drawable.ic_tick, objective = objective)
                        )
                        needSpace = true
                    }
                    if (needSpace) {
                        objectiveAdapter.listItems.add(SpaceEntity(30))
                        // Reset so the course section decides its own spacer independently.
                        needSpace = false
                    }

                    // For three course children this yields course, separator, course, separator,
                    // course, and then one spacer; entries of other types add nothing.
                    learningPlan.content?.forEachIndexed() { idx, item ->
                        item.learningPlan?.let { course ->
                            if (course.type == "course") {
                                objectiveAdapter.listItems.add(
                                    CourseEntity(
                                        id = course.id ?: "",
                                        title = course.title,
                                        thumbnail = course.avatar
                                    )
                                )
                                // The index is compared with the size of the full content list,
                                // counting non-course entries too.
                                if(idx < learningPlan.content!!.size-1) {
                                    objectiveAdapter.listItems.add(SeparatorModel())
                                }
                                needSpace = true
                            }
                        }
                    }
                    if (needSpace) {
                        objectiveAdapter.listItems.add(SpaceEntity(30))
                    }
                }
            }
        }
        // One full refresh after every row has been added.
        objectiveAdapter.notifyDataSetChanged()
    }
}
