/*
 * Recolors the text of Saturday and Sunday cells in the calendar with a fixed color. The day of
 * week comes from the threeten backport date that each CalendarDay holds.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import org.threeten.bp.DayOfWeek

class WeekEndDecorator : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matches days whose day of week is Saturday or Sunday. A null day matches neither.
        val dayOfWeek = day?.date?.dayOfWeek
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(Color.parseColor("#66FFFFFF")))
    }
}
