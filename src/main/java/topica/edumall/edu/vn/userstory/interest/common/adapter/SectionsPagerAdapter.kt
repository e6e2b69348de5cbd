/*
 * Builds a tabbed pager in which each page is an InterestGridFragment for one InterestTab, and all
 * pages share the same InterestEntity. Tab count and titles come straight from tabItems.
 */
package topica.edumall.edu.vn.userstory.interest.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestTab
import topica.edumall.edu.vn.userstory.interest.common.views.InterestGridFragment

private val TAB_TITLES = arrayOf(
    R.string.tab_skills,
    R.string.tab_tools,
    R.string.tab_programs
)

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other pages
 * stay STARTED.
 */
class SectionsPagerAdapter(
  private val context: Context,
  fm: FragmentManager,
  private val interest: InterestEntity,
  private val tabItems: List<InterestTab>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getItem(position: Int): Fragment {
    // getItem is called to instantiate the fragment for the given page.
    val interestTab = tabItems[position]
    // Keyed by the tab's name; for example, position 2 of a three-tab list yields a fragment for
    // tabItems[2].name.
    return InterestGridFragment.newInstance(interestTab.name, interest)
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return tabItems[position].displayName
  }

  override fun getCount(): Int {
    // An empty tabItems gives a pager with no pages.
    return tabItems.size
  }
}
