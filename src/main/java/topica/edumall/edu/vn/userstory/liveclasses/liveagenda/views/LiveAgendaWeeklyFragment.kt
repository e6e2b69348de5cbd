/*
 * Shows a one-week calendar strip above a paged list of live classes for the displayed week. On
 * creation it works out the Monday-to-Sunday range for the current week, asks the view model for
 * the first page and starts observing the results. Each successful page is flattened into date
 * headers, class rows and separators in the adapter, and each header's date is recorded so the
 * calendar can mark days that have classes. Swiping the calendar to another week recomputes the
 * range and starts again from page one. Scrolling to the bottom asks for the next page when the
 * last response said there is one.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views

import android.os.Bundle
import android.view.View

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
import topica.edumall.edu.vn.base.utils.Utils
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

class LiveAgendaWeeklyFragment : BaseFragment() {

    override val contentView: Int = R.layout.fragment_live_agenda_weekly

    private val liveClassesRepository: LiveClassRepository by inject()

    private lateinit var viewModel: LiveAgendaViewModel
    private lateinit var liveClassesAdapter: LiveClassesAdapter
    private lateinit var eventDecorator: EventDecorator

    /**
     * Both are overwritten from every successful response's page info and read by onLoadMore to
     * decide whether to request currentPage + 1.
     */
    private var currentPage: Int = 1
    private var hasNextPage: Boolean = false

    /**
     * The week range is sent with both first-page and load-more requests, so later pages stay in
     * the same week until the calendar changes it.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Survives between pages so the next page's first item only gets a header when its day differs
     * from the last header shown.
     */
    private var lastDateLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory receives the Koin-injected repository before ViewModelProvider asks it to
        // build the view model.
        LiveAgendaViewModelFactory.inject(liveClassesRepository)
        viewModel = ViewModelProvider(this, LiveAgendaViewModelFactory)[LiveAgendaViewModel::class.java]

        // Runs before setup() has created the adapter, which is why cleanUpData checks that the
        // adapter is initialized.
        observeData()

        super.onCreate(savedInstanceState)
    }

    override fun setup() {
        setupCalendarView()
        setupRecycler()
        observeEndlessScrolling()
    }

    private fun observeData() {
        val dateTime = DateTime(System.currentTimeMillis())

        // Joda ISO weeks run Monday to Sunday. The range covers Monday 00:00:00 to Sunday
        // 23:59:59, whatever the current time of day.
        startDate = Utils.convertMillisToFormattedDate(dateTime.dayOfWeek().withMinimumValue().withTimeAtStartOfDay().millis, "yyyy-MM-dd'T'HH:mm:ss")
        endDate = Utils.convertMillisToFormattedDate(dateTime.dayOfWeek().withMaximumValue().millisOfDay().withMaximumValue().millis, "yyyy-MM-dd'T'HH:mm:ss")

        getInitData()

        observeLiveClasses()
    }

    private fun getInitData() {
        cleanUpData()

        showLoading(true)

        viewModel.getLiveClasses(startDate = startDate, endDate = endDate)
    }

    private fun observeLiveClasses() {
        observe(viewModel.liveClassesLiveData) {
            // The loading indicator is hidden for both success and failure.
            showLoading(false)

            when (it) {
                is ResourceState.Success -> {
                    val liveClassQueryResponse = it.body.liveClasses

                    Timber.d("Fetched LiveAgenda Weekly ${it.body.liveClasses}")

                    // Missing page info falls back to page 1 with no next page, which stops
                    // endless loading.
                    currentPage = it.body.pageInfo.currentPage ?: 1
                    hasNextPage = it.body.pageInfo.hasNextPage ?: false

                    // Only an explicit page 1 clears the list, so a page from a new week replaces
                    // rather than extends the old rows.
                    if (it.body.pageInfo.currentPage == 1) {
                        cleanUpData()
                    }

                    // An empty later page leaves the rows already shown; the empty view appears
                    // only when the list holds nothing.
                    if (liveClassQueryResponse.isEmpty()) {
                        updateEmptyView(liveClassesAdapter.listItems.isEmpty())
                    } else {
                        updateEmptyView(false)

                        // Holds the label of the last date header. nextDate carries over from the
                        // previous page, so a page only starts with a header when the day changes.
                        var nextDate = lastDateLabel

                        for ((index, item) in liveClassQueryResponse.withIndex()) {
                            // Null when the session or its start time is missing; a null label
                            // still adds a header, and nextDate then becomes "".
                            val liveDate =
                                item.session?.scheduledStartTime?.let { time ->
                                    Utils.changeDateFormatter(time, "yyyy-MM-dd'T'HH:mm:ss", "EE, MMM dd")
                                }

                            val liveDateTime = item.session?.scheduledStartTime ?: ""
                            val dateCalendar = Utils.convertFormattedDateToCalendarDay(liveDateTime, "yyyy-MM-dd'T'HH:mm:ss")

                            // Example: classes on Mon, Mon and Tue give header Mon, class,
                            // separator, class, separator, header Tue, class, separator.
                            if ((index == 0 && liveClassesAdapter.listItems.isEmpty()) || nextDate != liveDate) {
                                liveClassesAdapter.listItems.add(DateEntity(liveDate))
                                nextDate = liveDate ?: ""

                                if (dateCalendar != null) {
                                    // viewModel.datesWithEvents is the collection given to
                                    // EventDecorator; the invalidateDecorators call below redraws
                                    // the calendar so these days get marked.
                                    viewModel.datesWithEvents.add(dateCalendar)
                                }
                            }

                            liveClassesAdapter.listItems.add(item)
                            liveClassesAdapter.listItems.add(SeparatorModel())
                        }

                        lastDateLabel = nextDate
                    }

                    // A full refresh is used because headers, classes and separators were appended
                    // in one batch.
                    liveClassesAdapter.notifyDataSetChanged()

                    requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).invalidateDecorators()
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }
    }

    /**
     * The empty view and the list are always toggled opposite to each other.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        requireView().findViewById<View>(R.id.empty_view).setVisibility(isEmpty)
        requireView().findViewById<View>(R.id.rv_live_classes).setVisibility(!isEmpty)
    }

    private fun setupCalendarView() {
        eventDecorator = EventDecorator(
            requireContext().getColorFromRes(R.color.topicaYellow),
            viewModel.datesWithEvents
        )

        requireView().findViewById<MaterialCalendarView>(R.id.calendar_view).apply {
            setTopbarVisible(false)
            // Days outside the displayed week are hidden.
            setShowOtherDates(MaterialCalendarView.SHOW_NONE)
            setWeekDayLabels(R.array.week_days)

            setDateSelected(CalendarDay.today(), true)

            addDecorators(TodayDecorator(), eventDecorator)

            // Weekly mode starting on Monday keeps each calendar page aligned with the
            // Monday-to-Sunday range that is requested.
            state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setFirstDayOfWeek(DayOfWeek.MONDAY)
                .commit()

            // Year, month and day from the calendar are copied onto a current UTC time. Then only
            // the day-of-week field and time of day are moved, so any day of the shown week gives
            // the same range.
            setOnMonthChangedListener { _, date ->
                val dateTime = DateTime(Utils.getCurrentTimeInUtc())
                    .withYear(date.year)
                    .withMonthOfYear(date.month)
                    .withDayOfMonth(date.day)

                startDate = Utils.convertMillisToFormattedDate(
                    dateTime.dayOfWeek().withMinimumValue().withTimeAtStartOfDay().millis, "yyyy-MM-dd'T'HH:mm:ss"
                )
                endDate = Utils.convertMillisToFormattedDate(
                    dateTime.dayOfWeek().withMaximumValue().millisOfDay().withMaximumValue().millis, "yyyy-MM-dd'T'HH:mm:ss"
                )

                // Hides an earlier week's empty state before the new week's request is sent.
                updateEmptyView(false)

                getInitData()
            }
        }
    }

    private fun setupRecycler() {
        // Headers and separators share the adapter, so only LiveClassEntity rows open the detail
        // screen. A null activity means the fragment is detached, and then nothing is started.
        liveClassesAdapter = LiveClassesAdapter { item, _ ->
            if (item is LiveClassEntity) {
                val context = activity

                if (context != null) {
                    startActivity(LiveClassDetailActivity.newInstance(context, item.id))
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_live_classes).apply {
            adapter = liveClassesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * getInitData first runs from onCreate, before setup() builds the adapter. The old size is
     * read before clearing so the removal notice covers every row.
     */
    private fun cleanUpData() {
        if (this::liveClassesAdapter.isInitialized) {
            val currentSize = liveClassesAdapter.listItems.size
            liveClassesAdapter.listItems.clear()
            liveClassesAdapter.notifyItemRangeRemoved(0, currentSize)
        }
    }

    private fun observeEndlessScrolling() {
        // The cast relies on setupRecycler having already set a LinearLayoutManager, so setup()
        // must call it first.
        requireView().findViewById<RecyclerView>(R.id.rv_live_classes).onScrollToBottom(requireView().findViewById<RecyclerView>(R.id.rv_live_classes).layoutManager as LinearLayoutManager, ::onLoadMore)
    }

    /**
     * The result arrives through the same observer. Because its page number isn't 1, it is
     * appended under the existing rows.
     */
    private fun onLoadMore(page: Int) {
        if (hasNextPage) {
            viewModel.getLiveClasses(currentPage + 1, startDate = startDate, endDate = endDate)
        }
    }

    companion object {
        fun newInstance(): LiveAgendaWeeklyFragment {
            return LiveAgendaWeeklyFragment()
        }
    }

}
