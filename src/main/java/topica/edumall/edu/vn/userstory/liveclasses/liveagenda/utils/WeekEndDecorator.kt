package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class WeekEndDecorator : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matches days whose day field is 7 or 1. A null day matches neither.
        return day?.day == 7 || day?.day == 1
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(Color.parseColor("#66FFFFFF")))
    }
}
