/*
 * Shows the details of one interest, passed in by intent, as swipeable tabs under a titled
 * toolbar. newInstance stores the interest under the "interest" extra, and setup reads it back
 * with the same key, so the two keys must match. When the extra is absent, only the empty-list
 * message is set, and no pager adapter or toolbar is configured. Otherwise the tabs are built from
 * whichever sections of the interest have content, handed to SectionsPagerAdapter and linked to
 * the TabLayout.
 */
package topica.edumall.edu.vn.userstory.interest.common.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestTab
import topica.edumall.edu.vn.userstory.interest.common.adapter.SectionsPagerAdapter

class InterestDetailsActivity : BaseActivity() {
    override val contentView = R.layout.activity_interest_details

    override fun setup() {
        // View pager
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        // Tabs
        val tabs: TabLayout = findViewById(R.id.tabs)
        // Params
        val interestEntity: InterestEntity? = intent.getParcelableExtra("interest")
        // A missing extra leaves the pager without an adapter and the toolbar without a title.
        if (interestEntity == null) {
            showHideEmptyListView()
        } else {
            findViewById<View>(R.id.empty_list_view).setVisibilityInvisible(false)
            val tabItems = getTabItemsList(interestEntity)
            val sectionsPagerAdapter =
                SectionsPagerAdapter(this@InterestDetailsActivity, supportFragmentManager, interestEntity, tabItems)
            viewPager.adapter = sectionsPagerAdapter
            // This runs after the adapter is assigned, so the TabLayout is populated from that
            // adapter.
            tabs.setupWithViewPager(viewPager)
            // set title
            setToolBar(interestEntity.tag.name)
        }
    }

    /**
     * Builds the tabs in a fixed order (skills, tools, programs) and adds each only when that
     * section has content. For example, no skills, two tools and programCount 3 give two tabs:
     * tools, then programs. With nothing present, the adapter receives an empty list.
     */
    private fun getTabItemsList(interest: InterestEntity): List<InterestTab> {
        val interestTabs = mutableListOf<InterestTab>()
        if (interest.skills.isNotEmpty()) {
            val tabName = getString(R.string.tab_skills)
            interestTabs.add(
                InterestTab(
                    "skills",
                    tabName
                )
            )
        }
        if (interest.tools.isNotEmpty()) {
            val tabName = getString(R.string.tab_tools)
            interestTabs.add(
                InterestTab(
                    "tools",
                    tabName
                )
            )
        }
        // Programs are gated by a count rather than a list, so a value of zero or below drops the
        // tab.
        if (interest.programCount > 0) {
            val tabName = getString(R.string.tab_programs)
            interestTabs.add(
                InterestTab(
                    "programs",
                    tabName
                )
            )
        }
        return interestTabs
    }

    /**
     * setup calls setVisibilityInvisible with true here and with false on its success path. The
     * same empty_list_view is looked up again to reach its message text.
     */
    private fun showHideEmptyListView() {
        findViewById<View>(R.id.empty_list_view).setVisibilityInvisible(true)
        findViewById<View>(R.id.empty_list_view)
            .findViewById<TextView>(R.id.tv_empty_list_message)
            .text = getString(R.string.no_interests_found)
    }

    private fun setToolBar(title: String) {
        // Set toolbar
        val toolbar = findViewById<Toolbar>(topica.edumall.edu.vn.ui.R.id.toolbar_top)
        // This must run before supportActionBar is read below, because it is null until an action
        // bar is set.
        setSupportActionBar(toolbar)
        (toolbar.findViewById<View>(R.id.toolbar_title) as TextView).text = title
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            // The empty title stops the action bar's own title from showing beside the custom
            // toolbar_title text.
            setTitle("")
        }
    }

    /**
     * The up arrow behaves like back, and returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * The interest is stored under "interest", the key that setup reads.
         */
        fun newInstance(context: Context, interest: InterestEntity): Intent {
            return Intent(
                context,
                InterestDetailsActivity::class.java
            )
                .putExtra("interest", interest)
        }
    }
}
