/*
 * Feeds a ViewPager2 from fragments registered through addFrag, with a title list kept alongside
 * so that index i of fragmentTitleList labels page i.
 */
package topica.edumall.edu.vn.userstory.coursedetails.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CoursePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    private val fragmentList = mutableListOf<Fragment>()
    val fragmentTitleList = mutableListOf<String>()

    /**
     * Adds to both lists together so their indices stay aligned; it sends no change notification
     * to the pager.
     */
    fun addFrag(fragment: Fragment, title: String = "") {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }
}
