// Stand-in for material-calendarview 2.x's DayViewFacade (2.x is not served): collects the spans
// that decorators put on a day's label.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
  final List<Object> spans = new ArrayList<>();

  DayViewFacade() {}

  public void addSpan(@NonNull Object span) {
    spans.add(span);
  }
}
