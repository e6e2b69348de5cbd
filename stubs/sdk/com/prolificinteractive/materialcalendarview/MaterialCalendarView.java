// Stand-in for material-calendarview 2.x's MaterialCalendarView (2.x is not served; the served 1.4.3
// is a support-library build of the old API). A plain LinearLayout: an optional top bar (previous,
// title, next), a row of week-day labels and the days of one month or one week, each a TextView
// whose number carries the spans of the decorators that match it. Tapping a day selects it; the
// arrows, or a swipe across the calendar as on the library's pager, page and tell the
// OnMonthChangedListener. Layout attributes are ignored.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

public class MaterialCalendarView extends LinearLayout {
  public static final int SHOW_NONE = 0;
  public static final int SHOW_OTHER_MONTHS = 1;

  private final List<DayViewDecorator> decorators = new ArrayList<>();
  private final Set<CalendarDay> selectedDates = new HashSet<>();
  private final LinearLayout topbar;
  private final TextView title;
  private final LinearLayout days;
  private CalendarMode calendarMode = CalendarMode.MONTHS;
  /**
   * Starts as Sunday and changes only through state(); the library's own default is the first day
   * of the week for the default locale.
   */
  private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
  private LocalDate shownDate = LocalDate.now();
  /**
   * Defaults to SHOW_OTHER_MONTHS, so neighbouring months' days show dimmed. The library defaults
   * to SHOW_DEFAULTS, which leaves them out.
   */
  private int showOtherDates = SHOW_OTHER_MONTHS;
  private CharSequence[] weekDayLabels;
  private OnMonthChangedListener onMonthChangedListener;

  public MaterialCalendarView(Context context) {
    this(context, null);
  }

  public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    topbar = new LinearLayout(context);
    title = cell(context);
    TextView previous = cell(context);
    TextView next = cell(context);
    previous.setText("\u2039");
    next.setText("\u203A");
    previous.setOnClickListener(v -> page(-1));
    next.setOnClickListener(v -> page(1));
    topbar.addView(previous);
    topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
    topbar.addView(next);
    addView(topbar);
    days = new LinearLayout(context);
    days.setOrientation(VERTICAL);
    addView(days);
    render();
  }

  public boolean getTopbarVisible() {
    return topbar.getVisibility() == VISIBLE;
  }

  public void setTopbarVisible(boolean visible) {
    topbar.setVisibility(visible ? VISIBLE : GONE);
  }

  public int getShowOtherDates() {
    return showOtherDates;
  }

  public void setShowOtherDates(int showOtherDates) {
    this.showOtherDates = showOtherDates;
    render();
  }

  public void setWeekDayLabels(@ArrayRes int arrayRes) {
    weekDayLabels = getResources().getTextArray(arrayRes);
    render();
  }

  public void setDateSelected(@Nullable CalendarDay day, boolean selected) {
    if (day == null) {
      return;
    }
    if (selected) {
      selectedDates.add(day);
    } else {
      selectedDates.remove(day);
    }
    render();
  }

  public void addDecorators(DayViewDecorator... decorators) {
    this.decorators.addAll(Arrays.asList(decorators));
    render();
  }

  public void invalidateDecorators() {
    render();
  }

  public void setOnMonthChangedListener(OnMonthChangedListener listener) {
    onMonthChangedListener = listener;
  }

  public State state() {
    return new State();
  }

  public class State {
    public StateBuilder edit() {
      return new StateBuilder();
    }
  }

  public class StateBuilder {
    private CalendarMode mode = calendarMode;
    private DayOfWeek firstDay = firstDayOfWeek;

    public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
      this.mode = mode;
      return this;
    }

    public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
      this.firstDay = day;
      return this;
    }

    public void commit() {
      calendarMode = mode;
      firstDayOfWeek = firstDay;
      render();
    }
  }

  private float downX;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
    }
    return event.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
      page(event.getX() < downX ? 1 : -1);
    }
    return true;
  }

  private void page(int step) {
    shownDate = calendarMode == CalendarMode.MONTHS ? shownDate.plusMonths(step) : shownDate.plusWeeks(step);
    render();
    if (onMonthChangedListener != null) {
      onMonthChangedListener.onMonthChanged(this, CalendarDay.from(firstShownDay()));
    }
  }

  private LocalDate firstShownDay() {
    return calendarMode == CalendarMode.MONTHS ? shownDate.withDayOfMonth(1) : startOfWeek(shownDate);
  }

  private LocalDate startOfWeek(LocalDate date) {
    return date.minusDays((date.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
  }

  private void render() {
    if (days == null) {
      return;
    }
    title.setText(shownDate.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
    days.removeAllViews();
    LinearLayout labels = row();
    for (int i = 0; i < 7; i++) {
      TextView label = cell(getContext());
      // A label array runs from Sunday (as the app's week_days does): each column gets its own day's label.
      DayOfWeek weekDay = firstDayOfWeek.plus(i);
      label.setText(weekDayLabels != null && weekDayLabels.length == 7
          ? weekDayLabels[weekDay.getValue() % 7]
          : weekDay.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
      labels.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    // Renders only the weeks the month spans, from four to six rows. For example, a 28-day
    // February that starts on firstDayOfWeek gives four. The library shows six rows by default.
    LocalDate day = startOfWeek(firstShownDay());
    LocalDate end = calendarMode == CalendarMode.MONTHS
        ? shownDate.withDayOfMonth(shownDate.lengthOfMonth())
        : day.plusDays(6);
    while (!day.isAfter(end)) {
      LinearLayout week = row();
      for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
        week.addView(dayCell(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      }
    }
  }

  private TextView dayCell(LocalDate date) {
    TextView cell = cell(getContext());
    boolean otherMonth = calendarMode == CalendarMode.MONTHS && date.getMonthValue() != shownDate.getMonthValue();
    // Only SHOW_NONE hides the days of other months here, and any other value shows them. The
    // library reads the value as bit flags and shows those days only when SHOW_OTHER_MONTHS is
    // set.
    if (otherMonth && showOtherDates == SHOW_NONE) {
      return cell;
    }
    CalendarDay day = CalendarDay.from(date);
    SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
    for (DayViewDecorator decorator : decorators) {
      if (decorator.shouldDecorate(day)) {
        DayViewFacade facade = new DayViewFacade();
        decorator.decorate(facade);
        for (Object span : facade.spans) {
          text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    cell.setText(text);
    cell.setAlpha(otherMonth ? 0.4f : 1f);
    boolean selected = selectedDates.contains(day);
    cell.setSelected(selected);
    cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    cell.setOnClickListener(v -> {
      selectedDates.clear();
      setDateSelected(day, true);
    });
    return cell;
  }

  private LinearLayout row() {
    LinearLayout row = new LinearLayout(getContext());
    days.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return row;
  }

  private static TextView cell(Context context) {
    TextView cell = new TextView(context);
    cell.setGravity(Gravity.CENTER);
    int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    cell.setPadding(padding, padding, padding, padding);
    return cell;
  }
}
