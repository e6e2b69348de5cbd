// Stand-in for material-calendarview 2.x's CalendarDay (2.x is not served; the served 1.4.3 is a
// support-library build of the old API): one day, backed by a threetenbp LocalDate, month 1-12.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;
import org.threeten.bp.LocalDate;

public final class CalendarDay {
  private final LocalDate date;

  private CalendarDay(@NonNull LocalDate date) {
    this.date = date;
  }

  @NonNull
  public static CalendarDay today() {
    return from(LocalDate.now());
  }

  @NonNull
  public static CalendarDay from(int year, int month, int day) {
    return new CalendarDay(LocalDate.of(year, month, day));
  }

  @NonNull
  public static CalendarDay from(@NonNull LocalDate date) {
    return new CalendarDay(date);
  }

  @NonNull
  public LocalDate getDate() {
    return date;
  }

  public int getYear() {
    return date.getYear();
  }

  public int getMonth() {
    return date.getMonthValue();
  }

  public int getDay() {
    return date.getDayOfMonth();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
  }

  @Override
  public int hashCode() {
    return date.hashCode();
  }

  @Override
  public String toString() {
    return "CalendarDay{" + date + "}";
  }
}
