/*
 * Recolors the text of the calendar day equal to CalendarDay.today() with a fixed color. Today is
 * looked up again on each shouldDecorate call rather than stored.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class TodayDecorator : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return day == CalendarDay.today()
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(Color.parseColor("#FF414E")))
    }
}
