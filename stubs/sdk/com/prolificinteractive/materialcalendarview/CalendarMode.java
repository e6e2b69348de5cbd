// Stand-in for material-calendarview 2.x's CalendarMode (2.x is not served): a month grid or one week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
  MONTHS,
  WEEKS
}
