/*
 * Marks the calendar days found in the given list with a dot in the given color. The calendar asks
 * shouldDecorate for each day and applies decorate to the days that match.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class EventDecorator(private val color: Int, private val dates: List<CalendarDay>) :
    DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(DotSpan(5F, color))
    }
}
