/*
 * Shows the explore menu as a list of ribbons and sends taps on its items to detail, profile and
 * agenda screens. In onCreate the fragment builds its presenter through a factory around an
 * interactor that holds the injected menu, reaction and profile repositories, then subscribes to
 * profile and interest changes. setup() subscribes to menu, loading and reaction results and
 * requests the active menu. Each menu result rebuilds a MenuAdapter that receives the click
 * lambdas. Like state changes through two paths: a favourite tap that goes through the presenter,
 * and the result returned by the course detail screen.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity
import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.MenuEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.entities.TeacherEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.IMenuRepoCorutine
import topica.edumall.edu.vn.data.repositories.coroutines.MenuRepoCoroutine
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.home.adapters.MenuAdapter
import topica.edumall.edu.vn.userstory.home.adapters.RibbonAdapterTilePaginated
import topica.edumall.edu.vn.userstory.home.fragments.explore.interactor.ExploreInteractor
import topica.edumall.edu.vn.userstory.home.fragments.explore.presenter.ExplorePresenter
import topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel.ExploreViewModelFactoryPresenter
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views.LiveAgendaActivity
import topica.edumall.edu.vn.userstory.profile.views.ProfileActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity
import topica.type.Direction

class ExploreFragment : BaseFragment() {

    @LayoutRes
    override val contentView: Int = R.layout.fragment_explore

    /**
     * Koin resolves these dependencies lazily, on first access.
     */
    private val repoCoroutine: MenuRepoCoroutine by inject()
    private val reactionRepository: ReactionRepository by inject()
    private val profileRepository: ProfileRepositoryInterface by inject()
    private val pref: GlobalPref by inject()
    private val analytics: PropertyAnalytics by inject()

    /**
     * The Handler is created on first use and shared with MenuAdapter. Its no-argument constructor
     * binds it to the looper of the calling thread.
     */
    private val handler by lazy { Handler() }

    companion object {
        /**
         * Request code for the course detail screen, matched in onActivityResult to read back the
         * like state.
         */
        const val COURSE_DETAIL_REQ_CODE = 1009

        @JvmStatic
        fun newInstance(): ExploreFragment {
            return ExploreFragment()
        }
    }

    private lateinit var presenter: ExplorePresenter
    private var adapter: MenuAdapter? = null
    private var tileAdapter: RibbonAdapterTilePaginated? = null
    /**
     * Set from each successful menu result before setupRibbon reads its direction.
     */
    private var activeMenuEntity: MenuEntity? = null
    /**
     * The course and its adapter from the last tile tap are kept until the detail screen returns,
     * so the right tile can be updated.
     */
    private var currCourseEntity: CourseForMenuEntity? = null
    /**
     * While these are non-null a reaction request is pending, and onFavClick ignores new taps.
     */
    private var reactingCourseEntity: CourseForMenuEntity? = null
    private var reactingTileAdapter: RibbonAdapterTilePaginated? = null

    /**
     * Gated on login. The current isLiked value is sent as the delete flag, so tapping a liked
     * course removes the reaction and tapping an unliked one adds it.
     */
    private val onFavClick = { model: BaseModel, _: Int, adapter: RibbonAdapterTilePaginated ->
        if (pref.isLoggedIn()) {
            if (model is CourseForMenuEntity && reactingCourseEntity == null) {
                // Kept so the reaction result can update this entity and refresh the adapter that
                // owns it. Further taps are ignored until the pending reaction returns.
                reactingCourseEntity = model
                reactingTileAdapter = adapter
                reactOnProduct(model.id, model.isLiked)
            }
        } else {
            handleNotLoggedIn()
        }
    }

    private val onProfileItemClick: () -> Unit = {
        activity?.let {
            if (pref.isLoggedIn()) {
                startActivity(ProfileActivity.newInstance(it))
            } else {
                handleNotLoggedIn()
            }
        }
    }

    /**
     * Program tiles open without expecting a result. Every other product type opens for a result
     * so a like change made on the detail screen can flow back. Both paths still record the tile
     * and its adapter.
     */
    private val onItemClick = { model: BaseModel, _: Int, adapter: RibbonAdapterTilePaginated? ->
        if (model is CourseForMenuEntity) {
            tileAdapter = adapter
            currCourseEntity = model
            context?.let {
                if (model.productType == "program") {
                    startActivity(
                        ProgramDetailActivity.newInstance(
                            it,
                            model.id
                        )
                    )
                } else {
                    startActivityForResult(
                        CourseDetailActivity.newInstance(it, model.id),
                        COURSE_DETAIL_REQ_CODE
                    )
                }
            }
        }
    }

    private val onLiveItemClick = { model: BaseModel, _: Int ->
        if (model is LiveCourseForMenuEntity) {
            activity?.let {
                it.startActivity(
                    LiveClassDetailActivity.newInstance(it, model.id)
                )
            }
        }
    }

    /**
     * Logs a VIEW_TOP_TEACHER event with the first and last name joined through the two_strings
     * resource, then opens the teacher profile. A null teacher id is passed as an empty string.
     */
    private val onTeacherItemClick = { model: BaseModel, _: Int ->
        if (model is TeacherEntity) {
            activity?.let {
                analytics.fireUserEvent(
                    UserEvents.VIEW_TOP_TEACHER, bundleOf(
                        "teacher_id" to model.id,
                        "teacher_name" to it.getString(
                            R.string.two_strings,
                            model.firstName,
                            model.lastName
                        )
                    ),
                    true
                )
                it.startActivity(TeacherProfileActivity.newInstance(it, model.id ?: ""))
            }
        }
    }

    private val onLiveAgendaClick: () -> Unit = {
        activity?.let {
            if (pref.isLoggedIn())
                startActivity(LiveAgendaActivity.newInstance(it))
            else
                handleNotLoggedIn()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interactor takes the menu repository through its IMenuRepoCorutine interface,
        // together with the reaction and profile repositories.
        val userInterestPresenterFactory = ExploreViewModelFactoryPresenter(
            interactor = ExploreInteractor(
                repoCoroutine as IMenuRepoCorutine,
                reactionRepository,
                profileRepository
            )
        )

        // Scoped to this fragment through ViewModelProvider, so the presenter and its LiveData
        // survive configuration changes.
        presenter = ViewModelProvider(
            this,
            userInterestPresenterFactory
        ).get(ExplorePresenter::class.java)

        observe(pref.userProfileImageListener) {
            if (it != null) {
                adapter?.notifyItemChanged(0)
            }
        }

        // A change of interest reloads the menu for the new slug and the current login state.
        observe(pref.userInterestChangedListener) {
            if (::presenter.isInitialized) {
                presenter.getActiveMenu(it, pref.isLoggedIn())
            }
        }

        // A fetched picture is stored in pref, and adapter item 0 is redrawn. MenuAdapter receives
        // pref and can read the image from there.
        observeEvent(presenter.getUserProfilePicLiveData) {
            if (it is ResourceState.Success) {
                it.body?.let {
                    pref.setProfileImage(it)
                    adapter?.notifyItemChanged(0)
                }
            } else if (it is ResourceState.Failure) {
                Timber.e(it.exception)
            }
        }

        observeEvent(presenter.userProfileLiveData) {
            if (it is ResourceState.Success) {
                it.body?.let { body -> pref.setUserProfileData(body) }
            } else if (it is ResourceState.Failure) {
                Timber.e(it.exception)
            }
        }

        // The picture and the profile data are fetched only when nothing is stored yet. An empty
        // image URL counts as missing.
        if (pref.getProfileImageUrl().isNullOrEmpty()) {
            presenter.getUserProfilePic()
        }

        if (pref.getUserProfileData() == null) {
            presenter.getUserProfile()
        }

    }

    override fun setup() {
        // Observers are attached before the first menu request is made.
        startObserving()
        setupListener()
        presenter.getActiveMenu(pref.getUserInterestSlug(), pref.isLoggedIn())
    }


    override fun onDestroyView() {
        // Drops any callbacks still queued on the handler shared with MenuAdapter, so none run
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun startObserving() {
        observe(presenter.isLoading) {
            showLoading(it)
        }
        // Every successful menu result replaces the adapter. A failure goes to the shared API
        // failure handling.
        observe(presenter.activeMenuLive) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    activeMenuEntity = it.body
                    setupRibbon(it.body.ribbonList)
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

        observeEvent(presenter.reactOnProductLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("ReactOnProduct Success ${it.body}")
                    // The order of these steps matters. The count moves against the old isLiked
                    // value before isLiked is flipped. For example, 10 views with isLiked true
                    // become 9 views with isLiked false, and the log then records
                    // REMOVE_FROM_WISHLIST.
                    reactingCourseEntity?.let {
                        it.views = if (it.isLiked) it.views.minus(1) else it.views.plus(1)
                    }
                    reactingCourseEntity?.let { it.isLiked = !it.isLiked }
                    // logWishListEvent reads reactingCourseEntity, so it has to run before the
                    // pending references are cleared.
                    logWishListEvent(reactingCourseEntity?.isLiked ?: false)

                    reactingTileAdapter?.notifyDataSetChanged()
                    reactingCourseEntity = null
                    reactingTileAdapter = null
                }

                is ResourceState.Failure -> {
                    // Clearing the pending references on failure too lets later favourite taps
                    // through again. The entity stays unchanged.
                    reactingCourseEntity = null
                    reactingTileAdapter = null
                    handleApiFailureCases(it)
                }
            }
        }
    }

    /**
     * The event type follows the new like state. The bundle describes the course and its author,
     * with nullable author fields passed as they are.
     */
    private fun logWishListEvent(wishListAdded: Boolean) {
        reactingCourseEntity?.apply {
            analytics.fireUserEvent(
                if (wishListAdded)
                    UserEvents.ADD_INTO_WISHLIST
                else
                    UserEvents.REMOVE_FROM_WISHLIST,
                bundleOf(
                    "product_id" to id,
                    "product_name" to title,
                    "product_category" to productType,
                    "teacher_id" to author?.id,
                    "teacher_name" to author?.name,
                    "timestamp" to System.currentTimeMillis()
                ),
                true
            )
        }
    }

    private fun setupRibbon(ribbonList: List<Ribbon>) {
        // The menu has arrived, so the loading flag is cleared through postValue and not set
        // directly.
        presenter.isLoading.postValue(false)
        // The list is vertical unless the active menu's direction is HORIZONTAL. Because of this,
        // activeMenuEntity must be assigned before this call.
        lifecycleScope.launch {
            val manager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            if (activeMenuEntity?.direction == Direction.HORIZONTAL) {
                manager.orientation = LinearLayoutManager.HORIZONTAL
            }
            requireView().findViewById<RecyclerView>(R.id.parent)?.layoutManager = manager
            adapter = MenuAdapter(
                pref,
                ribbonList,
                onProfileItemClick,
                onItemClick,
                onLiveItemClick,
                onTeacherItemClick,
                onFavClick,
                onLiveAgendaClick,
                this@ExploreFragment.lifecycleScope,
                presenter,
                handler
            )
            // A safe call is used here because findViewById may return null. requireView itself
            // throws if the fragment has no view at that point.
            requireView().findViewById<RecyclerView>(R.id.parent)?.adapter = adapter
        }
    }

    private fun setupListener() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            COURSE_DETAIL_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Sync the like state that may have changed on the course detail screen
                    val productLiked = data?.getBooleanExtra("product_liked", false)
                    // If the result carries no data, productLiked is null and is applied as not
                    // liked. When no tile was tapped, nothing changes.
                    if (currCourseEntity != null && currCourseEntity?.isLiked != (productLiked ?: false)) {
                        onProductReactionUpdated(productLiked)
                    }
                }
            }
        }
    }

    /**
     * isChecked is true only when productLiked is true, so a null result counts as not liked. For
     * example, an unliked course with 5 views that comes back liked becomes liked with 6 views.
     */
    private fun onProductReactionUpdated(productLiked: Boolean?) {
        val isChecked = productLiked == true
        currCourseEntity?.let {
            it.views = if (isChecked) it.views.plus(1) else it.views.minus(1)
        }
        currCourseEntity?.let { it.isLiked = productLiked ?: false }

        tileAdapter?.notifyDataSetChanged()
    }

    /**
     * The presenter result arrives through reactOnProductLiveData, which startObserving handles.
     */
    private fun reactOnProduct(itemId: String, deleteReaction: Boolean) {
        presenter.reactOnProduct(itemId, deleteReaction)
    }

}
