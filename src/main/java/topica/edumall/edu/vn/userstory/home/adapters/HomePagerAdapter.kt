/*
 * Holds the pages in a plain list that addFrag appends to. The page count is the list size.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the home screen, in the order HomeActivity adds them.
 */
class HomePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragmentList = mutableListOf<Fragment>()

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance, not a new one. A position past the added pages throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun addFrag(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
