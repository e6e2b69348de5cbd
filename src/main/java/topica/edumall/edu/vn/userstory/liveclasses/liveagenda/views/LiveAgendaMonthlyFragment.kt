/*
 * Shows a month calendar above a paged list of live classes that fall within the month on screen.
 * onCreate builds the view model, requests the current month and starts observing results; setup()
 * then builds the calendar, the list and the scroll listener. Each successful page is merged into
 * the adapter's list with day headers and separators, and the days that got a header are recorded
 * in the view model's datesWithEvents. That set is the same one the EventDecorator reads, so
 * repainting the calendar's decorators marks those days. Changing the month or reaching page 1 of
 * a response clears the list.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.threeten.bp.DayOfWeek
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.onScrollToBottom
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.SeparatorModel
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.DateEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.adapters.LiveClassesAdapter
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils.EventDecorator
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils.TodayDecorator
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.viewmodel.LiveAgendaViewModel
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.viewmodel.LiveAgendaViewModelFactory

/**
 * The adapter's list mixes DateEntity headers, LiveClassEntity rows and SeparatorModel rows. Only
 * the class rows react to clicks.
 */
class LiveAgendaMonthlyFragment : BaseFragment() {

    private lateinit var viewModel: LiveAgendaViewModel
    private lateinit var liveClassesAdapter: LiveClassesAdapter

    private lateinit var eventDecorator: EventDecorator

    override val contentView: Int
        get() = R.layout.fragment_live_agenda_monthly

    private val liveClassesRepository: LiveClassRepository by inject()

    /**
     * Taken from the last successful response; onLoadMore asks for the page after it.
     */
    private var currentPage = 1
    /**
     * Defaults to false when a response has no page info, which stops further loading.
     */
    private var hasNextPage = false
    /**
     * startDate and endDate bound every request, both the first page and each load-more, until the
     * shown month changes.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Label of the last header added, kept between pages so a new page that continues the same day
     * adds no second header.
     */
    private var lastDateLabel: String = ""

    companion object {
        fun newInstance() = LiveAgendaMonthlyFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory needs the repository before ViewModelProvider asks it to create the view
        // model.
        LiveAgendaViewModelFactory.inject(liveClassesRepository)
        viewModel = ViewModelProvider(this, LiveAgendaViewModelFactory).get(LiveAgendaViewModel::class.java)
        // Runs before setup(), so the first request goes out before the adapter exists;
        // cleanUpData checks for that case.
        observeData()
        super.onCreate(savedInstanceState)
    }

    override fun setup() {
        setupCalendarView()
        setupRecycler()
        observeEndlessScrolling()
    }

    private fun observeData() {
        val c = DateTime(System.currentTimeMillis())
        // The range runs from the start of the month's first day to the end of its last day.
        startDate = Utils.convertMillisToFormattedDate(c.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().millis, "yyyy-MM-dd'T'HH:mm:ss")
        // millisOfDay at its maximum is 23:59:59.999, so the formatted end is the last day at
        // 23:59:59. In a 30-day month the range runs from day 1 at 00:00:00 to day 30 at 23:59:59.
        endDate = Utils.convertMillisToFormattedDate(c.dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().millis, "yyyy-MM-dd'T'HH:mm:ss")
        getInitData()
        observeLiveClasses()
    }

    private fun getInitData() {
        // Clears the list first, so a month change never shows the old month's rows while the new
        // request loads.
        cleanUpData()
        showLoading(true)
        viewModel.getLiveClasses(startDate = startDate, endDate = endDate)
    }

    private fun observeLiveClasses() {

        observe(viewModel.liveClassesLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    val liveClasses = it.body.liveClasses
                    Timber.d("Fetched LiveAgenda Weekly ${it.body.liveClasses}")
                    currentPage = it.body.pageInfo?.currentPage ?: 1
                    hasNextPage = it.body.pageInfo?.hasNextPage ?: false

                    // A first page replaces everything, including rows left over when the month
                    // changes.
                    if (it.body.pageInfo.currentPage == 1) {
                        cleanUpData()
                    }

                    if (liveClasses.isNullOrEmpty())
                        // An empty page shows the empty view only if no earlier page left rows in
                        // the list.
                        updateEmptyView(liveClassesAdapter.listItems.isEmpty())
                    else {
                        updateEmptyView(false)
                        // A date header is added whenever the day changes
                        var existDate = lastDateLabel
                        liveClasses.forEachIndexed { index, liveClass ->
                            val newDate = liveClass.session?.scheduledStartTime?.let { time ->
                                Utils.changeDateFormatter(time, "yyyy-MM-dd'T'HH:mm:ss", "EE, MMM dd")
                            }
                            // An entry with no start time is passed as an empty string, and any
                            // resulting null day is skipped below.
                            val calendarDay = Utils.convertFormattedDateToCalendarDay(
                                    liveClass.session?.scheduledStartTime ?: "", "yyyy-MM-dd'T'HH:mm:ss")
                            // existDate carries over from the previous page, so a page only starts
                            // with a header when the day changes.
                            if ((index == 0 && liveClassesAdapter.listItems.isEmpty()) || existDate != newDate) {
                                liveClassesAdapter.listItems.add(DateEntity(newDate))
                                existDate = newDate ?: ""
                                // A day is added once per header, which marks each day with
                                // classes on the calendar.
                                calendarDay?.let { day -> viewModel.datesWithEvents.add(day) }
                            }
                            liveClassesAdapter.listItems.add(liveClass)
                            liveClassesAdapter.listItems.add(SeparatorModel())
                        }
                        lastDateLabel = existDate
                    }

                    liveClassesAdapter.notifyDataSetChanged()

                    // Needed because the decorator's set was changed in place and the calendar
                    // does not notice that on its own.
                    requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).invalidateDecorators()
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun updateEmptyView(shouldShow: Boolean) {
        requireView().findViewById<View>(R.id.empty_view).setVisibility(shouldShow)
        // The list and the empty view are always toggled in opposite directions.
        requireView().findViewById<View>(R.id.rv_live_classes).setVisibilityInvisible(!shouldShow)

    }

    @SuppressLint("ResourceType")
    private fun setupCalendarView() {
        // Requires viewModel, which onCreate sets before setup() runs.
        eventDecorator = EventDecorator(requireContext().getColorFromRes(R.color.topicaYellow), viewModel.datesWithEvents)

        requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).apply {
            this.topbarVisible = false
            this.showOtherDates = MaterialCalendarView.SHOW_NONE
            this.setWeekDayLabels(R.array.week_days)
            this.setDateSelected(CalendarDay.today(), true)
            this.addDecorators(TodayDecorator(), eventDecorator)

            this.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setFirstDayOfWeek(DayOfWeek.MONDAY)
                    .commit()

            // Only the year and month of the shown page are used. Joda clamps the day when the
            // current day does not exist in that month, and the min/max day-of-month calls replace
            // it anyway.
            this.setOnMonthChangedListener { _, date ->
                val shownMonth = DateTime(System.currentTimeMillis()).withYear(date.year).withMonthOfYear(date.month)
                startDate = Utils.convertMillisToFormattedDate(shownMonth.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().millis, "yyyy-MM-dd'T'HH:mm:ss")
                endDate = Utils.convertMillisToFormattedDate(shownMonth.dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().millis, "yyyy-MM-dd'T'HH:mm:ss")

                // Hides the empty view while the new month loads.
                updateEmptyView(false)
                getInitData()
            }

        }
    }

    /**
     * Headers and separators fall through the when, and nothing opens if the fragment is detached.
     */
    private val onRecyclerClick: (BaseModel, Int) -> Unit = { item, _ ->
        when (item) {
            is LiveClassEntity -> activity?.let {
                startActivity(LiveClassDetailActivity.newInstance(it, item.id))
            }
        }
    }

    private fun setupRecycler() {
        // Must run before observeEndlessScrolling, which casts this recycler's layout manager to
        // LinearLayoutManager.
        liveClassesAdapter = LiveClassesAdapter(onRecyclerClick)
        requireView().findViewById<RecyclerView>(R.id.rv_live_classes).apply {
            this.adapter = liveClassesAdapter
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun cleanUpData() {
        if (::liveClassesAdapter.isInitialized) {
            // The size is read before clearing so the removal notice covers every old row.
            val size = liveClassesAdapter.listItems.size
            liveClassesAdapter.listItems.clear()
            liveClassesAdapter.notifyItemRangeRemoved(0, size)
        }
    }

    private fun observeEndlessScrolling() {
        requireView().findViewById<RecyclerView>(R.id.rv_live_classes).apply {
            this.onScrollToBottom(this.layoutManager as LinearLayoutManager) { onLoadMore(it) }
        }
    }

    @VisibleForTesting
    internal fun onLoadMore(page: Int) {
        // The page argument is not used. The next page comes from the last response's currentPage,
        // with the same date range.
        if (hasNextPage) viewModel.getLiveClasses(currentPage + 1, startDate = startDate, endDate = endDate)
    }

}
