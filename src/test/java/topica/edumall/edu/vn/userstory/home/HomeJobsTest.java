package topica.edumall.edu.vn.userstory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.BundleValues;
import topica.edumall.edu.vn.data.entities.MetaEntity;
import topica.edumall.edu.vn.userstory.courselist.CourseListActivity;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.home.adapters.HomePagerAdapter;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.filter.FiltersV2Activity;
import topica.edumall.edu.vn.userstory.interest.common.views.InterestDetailsActivity;
import topica.edumall.edu.vn.userstory.meta.SortingActivity;
import topica.edumall.edu.vn.userstory.search.views.SearchActivity;
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity;

/** Home and its tabs per market, run as a signed-in user (or a guest) against the backend stand-in, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeJobsTest {
    private BackendServer server;
    private GlobalPref pref;
    private String token;

    @Before
    public void startServer() throws Exception {
        server = Jobs.server();
        pref = new GlobalPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    @Test
    public void eachMarketGetsItsOwnTabs() throws Exception {
        signIn("an");
        pref.setCountryCode("vn");
        assertEquals("[ExploreV2Fragment, InterestCategoriesFragment, MyCourseV2Fragment, ProfileFragmentV2]", tabs(home()).toString());
        pref.setCountryCode("th");
        assertEquals("[ExploreFragment, InterestFragment, MyCourseFragment, SearchFragment]", tabs(home()).toString());
    }

    @Test
    public void aGuestIsAskedToSignInForMyCoursesAndASignedInUserGetsThem() throws Exception {
        pref.setCountryCode("vn");
        HomeActivity guest = home();
        ((BottomNavigationView) guest.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my_courses);
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewPager2) guest.findViewById(R.id.home_view_pager)).getCurrentItem());

        signIn("an");
        HomeActivity user = home();
        ((BottomNavigationView) user.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my_courses);
        idle();
        assertEquals(2, ((ViewPager2) user.findViewById(R.id.home_view_pager)).getCurrentItem());
        waitFor(() -> texts(user.findViewById(R.id.home_view_pager)).contains("Graphic design basics"));
    }

    @Test
    public void theHomeFeedShowsTheMenusRibbonsAndACourseOpensItsPage() throws Exception {
        signIn("an");
        pref.setCountryCode("vn");
        HomeActivity activity = home();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Graphic design basics"));
        ((View) find(activity.getWindow().getDecorView(), "Graphic design basics").getParent()).findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCourseLikedOnTheOtherMarketsExploreIsSaved() throws Exception {
        signIn("an");
        pref.setCountryCode("th");
        HomeActivity home = home();
        View screen = home.getWindow().getDecorView();
        waitFor(() -> find(screen, "Popular courses") != null);
        // the ribbons arrive one by one: scroll again until the fifth has come
        waitFor(() -> {
            ((RecyclerView) screen.findViewById(R.id.parent)).scrollToPosition(4);
            return find(screen, "Courses for you") != null && screen.findViewById(R.id.fav_icon) != null;
        });
        screen.findViewById(R.id.fav_icon).performClick();
        waitFor(() -> post("{ productDetails(productId: \\\"c1\\\") { userLikeCourse { isLiked } } }").toString().contains("true"));
        ((RecyclerView) screen.findViewById(R.id.parent)).scrollToPosition(1);
        waitFor(() -> find(screen, "Lan Tran") != null);
        click(find(screen, "Lan Tran"));
        assertEquals(TeacherProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutCoursesIsOfferedCoursesOfTheirInterest() throws Exception {
        signIn("binh");
        pref.setCountryCode("th");
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my_courses);
        View screen = home.getWindow().getDecorView();
        waitFor(() -> screen.findViewById(R.id.emptyView) != null && screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        waitFor(() -> find(screen.findViewById(R.id.suggested_course_list), "Business English") != null);
    }

    @Test
    public void followingATeacherIsSavedAndUnfollowingUndoesIt() throws Exception {
        signIn("an");
        TeacherProfileActivity activity = teacher("t1");
        assertEquals("1200", ((TextView) activity.findViewById(R.id.tv_followers)).getText().toString());
        activity.findViewById(R.id.btn_follow).performClick();
        assertEquals("1201", ((TextView) activity.findViewById(R.id.tv_followers)).getText().toString());
        waitFor(() -> post("{ teacherProfile(teacherId: \\\"t1\\\") { teacher { followedByUser { isFollowed } } } }").toString().contains("true"));

        TeacherProfileActivity again = teacher("t1");
        again.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> post("{ teacherProfile(teacherId: \\\"t1\\\") { teacher { followedByUser { isFollowed } } } }").toString().contains("false"));
    }

    @Test
    public void aSubcategorysSeeAllSearchesItsCourses() throws Exception {
        signIn("an");
        pref.setCountryCode("vn");
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_skills);
        View screen = home.getWindow().getDecorView();
        waitFor(() -> find(screen, "Graphic design") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((View) find(screen, "Graphic design").getParent()).findViewById(R.id.ivArrow).performClick();
        waitFor(() -> screen.findViewById(R.id.tvSeeAll).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tvSeeAll).performClick();
        Activity search = next(home, SearchActivity.class);
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 result"));
        assertNotNull(find(search.findViewById(R.id.rvfilter), "Graphic design basics"));
    }

    @Test
    public void anInterestsSkillOpensItsPagedCourseList() throws Exception {
        signIn("an");
        pref.setCountryCode("th");
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_skills);
        waitFor(() -> find(home.getWindow().getDecorView(), "Graphic design") != null);
        click(find(home.getWindow().getDecorView(), "Graphic design"));
        Activity details = next(home, InterestDetailsActivity.class);
        waitFor(() -> find(details.getWindow().getDecorView(), "Graphic design basics") != null);
        click(find(details.getWindow().getDecorView(), "Graphic design basics"));
        Activity list = next(details, CourseListActivity.class);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.courseListView)).getAdapter().getItemCount() == 1);
        assertTrue(texts(list.findViewById(R.id.courseListView)).contains("Graphic design basics"));
    }

    @Test
    public void aKeywordSearchFindsItsCourseAndAnUnknownWordFindsNone() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null, false)).setup().get();
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("7 results"));
        ((TextView) search.findViewById(R.id.etSearch)).setText("English");
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 results for English"));
        assertNotNull(find(search.findViewById(R.id.rvfilter), "Business English"));
        assertTrue(!texts(search.findViewById(R.id.rvfilter)).contains("Graphic design basics"));
        ((TextView) search.findViewById(R.id.etSearch)).setText("astronomy");
        waitFor(() -> search.findViewById(R.id.gpNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theLowestPriceSortPutsTheFreeCourseFirst() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null, false)).setup().get();
        RecyclerView results = search.findViewById(R.id.rvfilter);
        waitFor(() -> results.getChildCount() > 0 && texts(results.getChildAt(0)).contains("Graphic design basics"));
        search.findViewById(R.id.rbLowestPrice).performClick();
        waitFor(() -> results.getChildCount() > 0 && texts(results.getChildAt(0)).contains("Phone photography"));
    }

    @Test
    public void theFreeFilterChosenOnTheFilterScreenLeavesTheFreeCourse() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null, false)).setup().get();
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("7 results"));
        search.findViewById(R.id.tvFilter).performClick();
        Intent open = shadowOf(search).getNextStartedActivityForResult().intent;
        Activity filters = Robolectric.buildActivity(FiltersV2Activity.class, open).setup().get();
        waitFor(() -> find(filters.getWindow().getDecorView(), "Free") != null);
        find(filters.getWindow().getDecorView(), "Free").performClick();
        filters.findViewById(R.id.btnApplyFilter).performClick();
        shadowOf(search).receiveResult(open, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 result"));
        assertNotNull(find(search.findViewById(R.id.rvfilter), "Phone photography"));
    }

    @Test
    public void myCoursesSortChoiceComesBackFromTheSortScreen() throws Exception {
        signIn("an");
        Activity sorting = Robolectric.buildActivity(SortingActivity.class,
                SortingActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), null, BundleValues.INSTANCE.getMY_COURSE(), "")).setup().get();
        waitFor(() -> find(sorting.getWindow().getDecorView(), "Title") != null);
        click(find(sorting.getWindow().getDecorView(), "Title"));
        sorting.findViewById(R.id.option_button_text).performClick();
        Intent result = shadowOf(sorting).getResultIntent();
        assertEquals("title", ((MetaEntity.Meta) result.getSerializableExtra(BundleKeys.INSTANCE.getSORTING())).getColumn());
    }

    private Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private TeacherProfileActivity teacher(String id) throws Exception {
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class,
                TeacherProfileActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), id)).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_name)).getText().length() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.newInstance(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static List<String> tabs(HomeActivity activity) {
        HomePagerAdapter adapter = (HomePagerAdapter) ((ViewPager2) activity.findViewById(R.id.home_view_pager)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(adapter.createFragment(i).getClass().getSimpleName());
        return names;
    }

    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row that holds the view, as a tap on it would. */
    static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    void signIn(String who) throws Exception {
        token = Jobs.signIn(server, who + "@example.com", "secret-" + who);
    }

    Map<?, ?> post(String query) {
        return Jobs.post(server, token, query);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a loaded machine answers slowly: up to three of Jobs' waits
        for (int i = 0; i < 3 && !condition.getAsBoolean(); i++) Jobs.until(condition);
        assertTrue(condition.getAsBoolean());
    }
}
