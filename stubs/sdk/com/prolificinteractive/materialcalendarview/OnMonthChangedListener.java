// Stand-in for material-calendarview 2.x's OnMonthChangedListener (2.x is not served): told the
// first day shown after paging to another month or week.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
  void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
