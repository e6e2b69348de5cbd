/*
 * Hosts the course about tab. In onCreate it gets an interactor and a presenter from
 * fragment-scoped ViewModelProviders and gives the presenter a fresh router on every creation. In
 * setup it binds both to the layout and relays the course and author loaded by the activity's
 * shared view model into the presenter's live data. The course's normalized description is then
 * shown in the expandable text view.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.borjabravo.readmoretextview.ReadMoreTextView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.databinding.FragmentCourseDetailAboutBinding
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.routers.CourseDetailAboutRouter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.viewmodels.CourseDetailAboutViewModelFactoryInteractor
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.viewmodels.CourseDetailAboutViewModelFactoryPresenter
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel

class CourseDetailAboutFragment : BaseDataBindingFragment<FragmentCourseDetailAboutBinding>() {
    /**
     * Both fields are set in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: CourseDetailAboutInteractor
    private lateinit var presenter: CourseDetailAboutPresenter

    override val contentView: Int
        get() = R.layout.fragment_course_detail_about

    /**
     * Resolved from Koin on first access without locking, so the first access must not race across
     * threads.
     */
    private val repo: ICourseDetailRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    private val analytics: PropertyAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interactor is obtained first because the presenter factory needs it. On a
        // configuration change the stored interactor is returned and the factory is ignored.
        interactor = ViewModelProvider(
            this,
            CourseDetailAboutViewModelFactoryInteractor(repo)
        )[CourseDetailAboutInteractor::class.java]

        // A new router is built on every onCreate so that navigation goes through the current
        // fragment instance.
        val router = CourseDetailAboutRouter(this, analytics)
        presenter = ViewModelProvider(
            this,
            CourseDetailAboutViewModelFactoryPresenter(
                interactor,
                router
            )
        )[CourseDetailAboutPresenter::class.java]
        // A presenter kept from before a configuration change routes through this fragment, not
        // the destroyed one.
        presenter.router = router
    }

    override fun setup() {
        binding.presenter = presenter
        binding.interactor = interactor
        binding.lifecycleOwner = viewLifecycleOwner
        // If the fragment has no activity, none of the observers below are registered.
        activity?.let {
            // Forward the course and author loaded by the shared activity view model to this presenter
            val viewModel = ViewModelProvider(it)[CourseDetailViewModel::class.java]
            viewModel.courseDetailEntity.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    // Null results are dropped, so the presenter keeps its last non-null value.
                    // postValue delivers that value later on the main thread.
                    presenter.courseDetailEntityLive.postValue(result)
                }
            }
            viewModel.authorDetailEntity.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    presenter.authorDetailEntityLive.postValue(result)
                }
            }
            // Each course value the presenter receives, including ones posted from the observer
            // above, replaces the about text.
            presenter.courseDetailEntityLive.observe(viewLifecycleOwner) { result ->
                view!!.findViewById<ReadMoreTextView>(R.id.about_text).text =
                    result.normalizeDescription
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CourseDetailAboutFragment {
            // The factory takes no arguments because the tab reads its data from the activity's
            // view model.
            val fragment = CourseDetailAboutFragment()
            return fragment
        }
    }
}
