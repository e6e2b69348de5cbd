/*
 * Feeds fragments to a ViewPager2 from two parallel lists filled by addFrag, one for pages and one
 * for their titles, so a page and its title share an index. The page count is the number of
 * fragments added.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveAgendaPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitles = ArrayList<String>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFrag(fragment: Fragment, title: String = "") {
        fragmentList.add(fragment)
        fragmentTitles.add(title)
    }

    fun getFragmentTitleList(): List<String> {
        return fragmentTitles
    }
}
