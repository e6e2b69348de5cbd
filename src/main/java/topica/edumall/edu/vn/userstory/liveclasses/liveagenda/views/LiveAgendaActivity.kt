/*
 * Builds a two-page pager in setup, one fragment per page, each with a title string. It then links
 * the pager to the tab layout so each tab shows the title stored at its position. The toolbar
 * shows the screen title, and its left icon acts as back.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.databinding.ActivityLiveAgendaBinding
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.adapters.LiveAgendaPagerAdapter

/**
 * The live class agenda: a weekly and a monthly tab, each opening a class's page.
 */
class LiveAgendaActivity : BaseViewBindingActivity<ActivityLiveAgendaBinding>() {

    /**
     * The layout id is given alongside setBinding, which inflates the same layout through its
     * binding class.
     */
    override val contentView: Int
        get() = R.layout.activity_live_agenda

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLiveAgendaBinding {
        return ActivityLiveAgendaBinding.inflate(layoutInflater)
    }

    override fun setup() {
        // Both pages are added before the adapter is set on the pager, so the pager has them from
        // the start.
        val pagerAdapter = LiveAgendaPagerAdapter(this).apply {
            addFrag(LiveAgendaWeeklyFragment.newInstance(), getString(R.string.live_agenda_weekly))
            addFrag(LiveAgendaMonthlyFragment.newInstance(), getString(R.string.live_agenda_monthly))
        }
        binding.apply {
            customToolbar.tvTitle.text = getString(R.string.live_agenda)
            customToolbar.icLeft.setOnClickListener { onBackPressed() }
            viewPagerAgenda.adapter = pagerAdapter
            // attach builds one tab per adapter page. Each title is looked up by page position, so
            // the title list and the page list must stay the same length and order.
            TabLayoutMediator(tabLayoutAgenda, viewPagerAgenda) { tab, position ->
                tab.text = pagerAdapter.getFragmentTitleList()[position]
            }.attach()
        }
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LiveAgendaActivity::class.java)
    }
}
