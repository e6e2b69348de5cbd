/*
 * Hosts the home screen, where a bottom navigation bar drives a ViewPager2 whose four pages depend
 * on the stored country code. A NavigationHistory records each tab switch so the back button can
 * walk back through them. onCreate inflates the country's menu, restores or creates the history,
 * may jump to the my-courses tab, and passes the Firebase messaging token to MoEngage. The setup
 * override builds the pager and fires a home-page analytics event. The history is shared by the
 * selection listener, back handling and state saving, and it survives recreation through the saved
 * bundle.
 */
package topica.edumall.edu.vn.userstory.home.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.lockwood.memorizingpager.NavigationHistory
import com.moengage.firebase.MoEFireBaseHelper
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.userstory.home.adapters.HomePagerAdapter
import topica.edumall.edu.vn.userstory.home.fragments.explore.views.ExploreFragment
import topica.edumall.edu.vn.userstory.home.fragments.explore.views.ExploreV2Fragment
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.views.MyCourseFragment
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.views.MyCourseV2Fragment
import topica.edumall.edu.vn.userstory.interest.home.views.InterestCategoriesFragment
import topica.edumall.edu.vn.userstory.interest.home.views.InterestFragment
import topica.edumall.edu.vn.userstory.profile.fragments.main.views.ProfileFragmentV2
import topica.edumall.edu.vn.userstory.search.views.SearchFragment

class HomeActivity : BaseActivity() {


    override val contentView: Int = R.layout.activity_home
    /**
     * Both dependencies are resolved lazily through Koin on first access.
     */
    private val pref by inject<GlobalPref>()
    private val analytics by inject<PropertyAnalytics>()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationHistory: NavigationHistory

    companion object {
        private const val EXTRA_NAV_HISTORY = "nav_history"
        /**
         * Pager and menu index of the explore tab, where back navigation lands before the activity
         * itself is left.
         */
        private const val HOME_NAVIGATION_ITEM = 0
        /**
         * Country code that selects the Vietnamese menu and fragment set; any other code,
         * including null, gets the other set.
         */
        private const val VN = "vn"

        fun newInstance(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            return intent
        }
        /**
         * navigateWhenOpen reads this extra, so the key string must match on both sides.
         */
        fun newInstanceForMyLearning(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("open_my_learning", true)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadNavigationMenu()
        // On recreation this relies on onSaveInstanceState having stored the history under
        // EXTRA_NAV_HISTORY, because the result is cast to a non-null NavigationHistory.
        navigationHistory = if (savedInstanceState == null) NavigationHistory() else savedInstanceState.getParcelable<Parcelable>(EXTRA_NAV_HISTORY) as NavigationHistory
        // Runs after the history is assigned, because the simulated click can reach the selection
        // listener, which pushes onto the history.
        navigateWhenOpen()
        // The token fetch is asynchronous. A failure only logs a warning, and a success hands the
        // token to MoEngage for push delivery.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Timber.d("Firebase ============= $token")

            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        }
    }

    private fun loadNavigationMenu() {
        // Clearing the tint list shows the menu icons in their own colors. The menu item ids must
        // match the ids handled in setupBottomNav.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).inflateMenu(if (pref.getCountryCode() == "vn") R.menu.bottom_nav_menu_vn else R.menu.bottom_nav_menu_th)
        findViewById<BottomNavigationView>(R.id.bottom_navigation).itemIconTintList = null
    }


    /**
     * Switches to the my-courses tab when started with the open_my_learning extra.
     */
    private fun navigateWhenOpen() {
        if (intent.getBooleanExtra("open_my_learning", false)) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
            bottomNavigationView?.apply {
                // Clicking the item view goes through the selection listener, so the login check
                // and history push still apply. A logged-out user stays on the current tab.
                findViewById<View>(R.id.menu_my_courses).performClick()
            }
        }
    }

    override fun setup() {
        val homePager = findViewById<ViewPager2>(R.id.home_view_pager)
        setupBottomNav(homePager)
        sendAnalyticsEvent()
    }

    private fun sendAnalyticsEvent() {
        val userInterest = pref.getUserInterestSlug()
        if (!userInterest.isNullOrEmpty()) {
            // Starts as the no-interest event, so a slug outside the four listed, such as
            // "design", still fires it. A null or empty slug fires nothing.
            var eventName = UserEvents.HOME_PAGE_USER_DONT_SELECT_INTEREST
            when (userInterest) {
                "technology" -> {
                    eventName = UserEvents.HOME_PAGE_TECHNOLOGY
                }
                "business" -> {
                    eventName = UserEvents.HOME_PAGE_BUSINESS
                }
                "inter-personal" -> {
                    eventName = UserEvents.HOME_PAGE_INTERPERSONAL_SKILLS
                }
                "creative" -> {
                    eventName = UserEvents.HOME_PAGE_CREATIVE
                }
            }
            analytics.fireUserEvent(eventName)
        }
    }

    private fun setupBottomNav(homePager: ViewPager2) {
        // The order of addFrag calls fixes the pager indexes used below: 0 explore, 1 interest, 2
        // my courses, 3 profile in Vietnam or search elsewhere.
        val pagerAdapter = HomePagerAdapter(this)
        if (pref.getCountryCode() == VN) {
            pagerAdapter.apply {
                addFrag(ExploreV2Fragment.newInstance())
                addFrag(InterestCategoriesFragment.newInstance())
                addFrag(MyCourseV2Fragment.newInstance())
                addFrag(ProfileFragmentV2.newInstance())
            }
        } else {
            pagerAdapter.apply {
                addFrag(ExploreFragment.newInstance())
                addFrag(InterestFragment.newInstance())
                addFrag(MyCourseFragment.newInstance())
                addFrag(SearchFragment.newInstance())
            }
        }

        homePager.adapter = pagerAdapter
        // Each accepted selection moves the pager and pushes its index onto the history. Returning
        // false for a guarded tab keeps the old tab checked and records nothing. An unlisted id
        // still returns true without moving the pager.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_explore -> {
                    homePager.currentItem = 0
                    navigationHistory.pushItem(0)
                }
                R.id.menu_skills -> {
                    homePager.currentItem = 1
                    navigationHistory.pushItem(1)
                }
                R.id.menu_my_courses -> {
                    if (pref.isLoggedIn()) {
                        homePager.currentItem = 2
                        navigationHistory.pushItem(2)
                    } else {
                        handleNotLoggedIn(this)
                        return@setOnNavigationItemSelectedListener false
                    }
                }
                R.id.menu_search -> {
                    homePager.currentItem = 3
                    navigationHistory.pushItem(3)
                }
                R.id.menu_profile -> {
                    if (pref.isLoggedIn()) {
                        // Index 3 holds ProfileFragmentV2 in the Vietnamese adapter.
                        homePager.currentItem = 3
                        navigationHistory.pushItem(3)
                    } else {
                        handleNotLoggedIn(this)
                        return@setOnNavigationItemSelectedListener false
                    }
                }
            }
            return@setOnNavigationItemSelectedListener true
        }
        // Set disable swipe fragment
        homePager.isUserInputEnabled = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored here so that onCreate can restore the back path after the activity is recreated.
        outState.putParcelable(EXTRA_NAV_HISTORY, navigationHistory)
    }

    override fun onBackPressed() {
        // Back first shows the index returned by popLastSelected and checks the menu item at that
        // same position, which relies on menu order matching pager order. Once the history is
        // empty, back returns to index 0, and only then does it leave the activity.
        if (!navigationHistory.isEmpty()) {
            val prevItem = navigationHistory.popLastSelected()

            findViewById<ViewPager2>(R.id.home_view_pager).setCurrentItem(prevItem)

            val bnv = findViewById<BottomNavigationView>(R.id.bottom_navigation)
            bnv.menu.getItem(prevItem).isChecked = true
        } else if (findViewById<ViewPager2>(R.id.home_view_pager).currentItem != HOME_NAVIGATION_ITEM) {
            // If first item (home) was not currently selected, then return to it
            findViewById<ViewPager2>(R.id.home_view_pager).setCurrentItem(HOME_NAVIGATION_ITEM)

            val bnv = findViewById<BottomNavigationView>(R.id.bottom_navigation)
            bnv.menu.getItem(HOME_NAVIGATION_ITEM).isChecked = true
        } else
            super.onBackPressed()
    }
}
