package topica.edumall.edu.vn.userstory;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.search.views.SearchActivity;

/** The way a user reaches a course or program and its parts: the search screen's card, the page's tabs, a lesson row. */
public final class CoursePages {
    private CoursePages() {
    }

    /** Opens the search screen and taps the result card of that title; gives the activity the card starts, once loaded. */
    public static Activity fromSearch(String title, Class<? extends Activity> type) throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null, false)).setup().get();
        View[] card = new View[1];
        Jobs.until(() -> (card[0] = find(search.findViewById(R.id.rvfilter), title)) != null);
        while (card[0].getId() != R.id.cardView) card[0] = (View) card[0].getParent();
        Jobs.tap(card[0]);
        Activity page = Robolectric.buildActivity(type, Jobs.started(type)).setup().get();
        if (page instanceof CourseDetailActivity) {
            Jobs.until(() -> ((CourseDetailActivity) page).viewModel.getCourseDetailEntity().getValue() != null);
        }
        return page;
    }

    /** Taps the course page's tab of that title. */
    public static void tab(Activity page, String title) {
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) Jobs.tap(tabs.getTabAt(i).view);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the pager scrolls to the tab's page
    }

    /** On the lessons tab, opens the closed chapters in turn until the lesson row of that title shows, and taps it. */
    public static void lesson(Activity page, String title) {
        RecyclerView list = page.findViewById(R.id.lesson_list);
        for (int i = 0; find(list, title) == null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // a chapter's row loses its border line once it is opened
            if (row.findViewById(R.id.post_count) != null && row.findViewById(R.id.border_line).getVisibility() == View.VISIBLE) {
                Jobs.tap(row);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
        }
        View row = find(list, title);
        while (row.getParent() != list) row = (View) row.getParent();
        Jobs.tap(row);
    }

    /** Whether the whole view is inside the window, as drawn. */
    public static boolean onScreen(View view) {
        ShadowLooper.idleMainLooper();
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** The first shown TextView under the view whose text is that. */
    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
