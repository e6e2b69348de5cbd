/*
 * Robolectric tests that start at the launcher, sign in as a seed user, and then tap only views
 * that are shown on home and the screens it opens. Each screen the app starts is built from the
 * intent it recorded, and some checks query the backend through post. Each test gets its own
 * server in startServer, and stop tears down both Koin and that server. filters and apply share
 * the filtersOpened field, so apply has to follow a filters call for the same search screen. Waits
 * go through waitFor, which retries up to three of Jobs' waits before asserting.
 */
package topica.edumall.edu.vn.userstory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static topica.edumall.edu.vn.userstory.CoursePages.find;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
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
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.MetaEntity;
import topica.edumall.edu.vn.data.repositories.SearchRepository;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.courselist.CourseListActivity;
import topica.edumall.edu.vn.userstory.filter.FiltersV2Activity;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.interest.common.views.InterestDetailsActivity;
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity;
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views.LiveAgendaActivity;
import topica.edumall.edu.vn.userstory.meta.SortingActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity;
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchViewModel;
import topica.edumall.edu.vn.userstory.search.views.SearchActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity;

/**
 * Home and its entries per market, as a user goes: from the launcher through the sign-in screen to home, then
 * tapping only what is shown, against the backend stand-in. Seed users: an (Vietnam), chi (other market, no
 * interests).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Created anew for each test, and used by post to read back what the app saved.
     */
    private BackendServer server;
    /** The filter screen's request, which its result answers. */
    private Intent filtersOpened;

    @Before
    public void startServer() throws Exception {
        server = Jobs.server();
    }

    /**
     * Koin keeps one global context per process, so it is stopped here; otherwise the next test's
     * application could not start it again.
     */
    @After
    public void stop() {
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    @Test
    public void aVietnamUserSeesEveryRibbonAndOpensACourseAProgramATeacherAndALiveClass() throws Exception {
        HomeActivity home = signedInHome("an");
        assertNotNull("the Vietnam home has the profile tab", home.findViewById(R.id.menu_profile));
        RecyclerView feed = home.findViewById(R.id.rvHome);
        // Seven rows are expected, one for each entry of lists below.
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 7);
        // For each feed position, the id of the row's inner list: the categories row uses its own
        // list id and the teachers row rvTeacher.
        int[] lists = {R.id.rvCourse, R.id.rvCourse, R.id.rvInterestCourse, R.id.rvCourse, R.id.rvCourse, R.id.rvCourse, R.id.rvTeacher};
        List<String> ribbons = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            // Waiting for the row's first item makes sure the row has loaded before its title is
            // read.
            firstItem(feed, i, lists[i]);
            ribbons.add(((TextView) row(feed, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        assertEquals("[Best sellers, Courses for you, Categories, Programs, Combos, Live classes, Top teachers]", ribbons.toString());

        // Positions 0, 3 and 5 are the best sellers, programs and live classes rows, and each card
        // has to start its own detail screen.
        Jobs.tap(firstItem(feed, 0, R.id.rvCourse).findViewById(R.id.cardView));
        assertNotNull(Jobs.started(CourseDetailActivity.class));
        Jobs.tap(firstItem(feed, 3, R.id.rvCourse).findViewById(R.id.cardView));
        assertNotNull(Jobs.started(ProgramDetailActivity.class));
        Jobs.tap(firstItem(feed, 5, R.id.rvCourse).findViewById(R.id.cardView));
        assertNotNull(Jobs.started(LiveClassDetailActivity.class));
        // a teacher's page counts and lists their courses only: no program, no batch, no private trial
        RecyclerView teachers = (RecyclerView) firstItem(feed, 6, R.id.rvTeacher).getParent();
        View minhLe = find(teachers, "Minh Le");
        while (minhLe.getParent() != teachers) minhLe = (View) minhLe.getParent();
        Jobs.tap(minhLe);
        TeacherProfileActivity minh = teacher(Jobs.started(TeacherProfileActivity.class));
        assertEquals("2", ((TextView) minh.findViewById(R.id.tv_no_of_videos)).getText().toString());
        // Tab 1 lists the teacher's courses, loaded only once it is picked.
        Jobs.tap(((TabLayout) minh.findViewById(R.id.tabs_teacher)).getTabAt(1).view);
        waitFor(() -> texts(minh.findViewById(R.id.rv_teacher_course_list)).contains("Business English"));
        RecyclerView courses = minh.findViewById(R.id.rv_teacher_course_list);
        assertFalse(texts(courses).contains("TOEIC program"));
        // Exactly two rows, the same count the profile header showed.
        assertEquals(2, courses.getAdapter().getItemCount());
        Jobs.tap(courses.getChildAt(0).findViewById(R.id.get));
        // The course page is built from the started intent, and its title proves the course row
        // opened the right course.
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, Jobs.started(CourseDetailActivity.class)).setup().get();
        waitFor(() -> ((TextView) course.findViewById(R.id.tv_course_title)).getText().toString().equals("Business English"));
    }

    @Test
    public void theOtherMarketsUserReachesTheLiveAgendaFromExplore() throws Exception {
        HomeActivity home = signedInHome("chi");
        assertNotNull("the other market's home has the search tab", home.findViewById(R.id.menu_search));
        View liveRibbon = ribbon(home, "Live classes");
        // each minute the live tiles are drawn anew with the time: all of them
        RecyclerView live = liveRibbon.findViewById(R.id.ribbon_list);
        waitFor(() -> live.getAdapter().getItemCount() > 0);
        // A one-element array lets the anonymous observer write a result the test can read; -1
        // means no range change was reported.
        int[] refreshed = {-1};
        live.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                refreshed[0] = count;
            }
        });
        // Moves the main looper one minute ahead, which fires the live tiles' time refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // A change count equal to the item count means the refresh covered every tile, not just
        // some.
        assertEquals(live.getAdapter().getItemCount(), refreshed[0]);
        Jobs.tap(liveRibbon.findViewById(R.id.live_agenda));
        Activity agenda = open(LiveAgendaActivity.class);
        assertTrue(texts(agenda.getWindow().getDecorView()).contains("Live agenda"));
    }

    @Test
    public void aCourseLikedOnTheOtherMarketsExploreIsSaved() throws Exception {
        HomeActivity home = signedInHome("chi");
        RecyclerView popular = ribbon(home, "Popular courses").findViewById(R.id.ribbon_list);
        waitFor(() -> popular.getChildCount() > 1);
        // getChildAt reads laid-out children, so index 0 and 1 are the first two cards on screen.
        View first = popular.getChildAt(0); // the next card leaves the first one's picture and title whole
        // The second card must start no earlier than the first card's left plus the right edge of
        // its main content.
        assertTrue(popular.getChildAt(1).getLeft() >= first.getLeft() + first.findViewById(R.id.main_content).getRight());
        View bestSellers = ribbon(home, "Best sellers");
        RecyclerView tiles = bestSellers.findViewById(R.id.ribbon_list);
        // The tile is tapped only once it shows the course, so the like goes to c1, which the
        // query below checks.
        waitFor(() -> tiles.getChildCount() > 0 && find(tiles.getChildAt(0), "Graphic design basics") != null);
        Jobs.tap(tiles.getChildAt(0).findViewById(R.id.fav_icon));
        waitFor(() -> post("{ productDetails(productId: \\\"c1\\\") { userLikeCourse { isLiked } } }").toString().contains("true"));
        // the teachers' grid scrolls the way its ribbon is declared: sideways
        assertTrue(((RecyclerView) ribbon(home, "Top teachers").findViewById(R.id.ribbon_list)).getLayoutManager().canScrollHorizontally());
    }

    @Test
    public void aGuestIsAskedToSignInForMyCourses() throws Exception {
        // Where the sign-in screen's skip leads: home with no session
        GlobalPref pref = new GlobalPref(RuntimeEnvironment.getApplication());
        // The skipped login and the market code are stored before home is built, so home opens as
        // a guest in the Vietnam market.
        pref.skipLogin();
        pref.setCountryCode("vn");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        Jobs.tap(home.findViewById(R.id.menu_my_courses));
        // The tap on my courses shows a dialog instead of switching pages, which the next lines
        // check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.not_logged_in_dialog_message), shadowOf(dialog).getMessage().toString());
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.home_view_pager)).getCurrentItem());
        assertEquals("the tab bar still shows explore", R.id.menu_explore, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // The dialog's positive button leads to the sign-in screen.
        Jobs.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(Jobs.started(SignInActivity.class));
    }

    @Test
    public void aSignedInUsersCourseOpensFromMyCourses() throws Exception {
        HomeActivity home = signedInHome("an");
        Jobs.tap(home.findViewById(R.id.menu_my_courses));
        // The course list comes from a page shown after the tab switch, so shown waits until it is
        // both present and visible.
        RecyclerView courses = shown(home, R.id.course_list);
        waitFor(() -> courses.getChildCount() > 0 && find(courses.getChildAt(0), "Graphic design basics") != null);
        Jobs.tap(courses.getChildAt(0));
        assertNotNull(Jobs.started(CourseDetailActivity.class));
    }

    @Test
    public void myCoursesSortChoiceComesBackFromTheSortScreen() throws Exception {
        HomeActivity home = signedInHome("an");
        Jobs.tap(home.findViewById(R.id.menu_my_courses));
        Jobs.tap(shown(home, R.id.iv_right));
        // The sort screen is started for a result; its recorded intent is kept so the answer below
        // can be matched to that request.
        IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        Activity sorting = Robolectric.buildActivity(SortingActivity.class, forResult.intent).setup().get();
        waitFor(() -> find(sorting.getWindow().getDecorView(), "Title") != null);
        tapRow(find(sorting.getWindow().getDecorView(), "Title"));
        Jobs.tap(sorting.findViewById(R.id.option_button_text));
        Intent result = shadowOf(sorting).getResultIntent();
        // The chosen sort travels as a Serializable MetaEntity.Meta under the sorting key, and its
        // column for the Title row is title.
        assertEquals("title", ((MetaEntity.Meta) result.getSerializableExtra(BundleKeys.INSTANCE.getSORTING())).getColumn());
        // Hands the sort screen's result back to home as the answer to the same request, as the
        // system would.
        shadowOf(home).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        RecyclerView courses = home.findViewById(R.id.course_list);
        // The list has to show its course again after the sort is applied.
        waitFor(() -> courses.getChildCount() > 0 && find(courses.getChildAt(0), "Graphic design basics") != null);
    }

    @Test
    public void theOtherMarketsUserWithoutInterestsIsOfferedCoursesAndOpensOne() throws Exception {
        HomeActivity home = signedInHome("chi");
        Jobs.tap(home.findViewById(R.id.menu_my_courses));
        RecyclerView suggestions = shown(home, R.id.suggested_course_list);
        // The other-market user has no interests, so the suggested list is the one shown, and its
        // first course opens the course page.
        waitFor(() -> suggestions.getChildCount() > 0 && find(suggestions.getChildAt(0), "Phone photography") != null);
        Jobs.tap(suggestions.getChildAt(0).findViewById(R.id.get));
        assertNotNull(Jobs.started(CourseDetailActivity.class));
    }

    @Test
    public void aSubcategorysSeeAllSearchesItsCoursesAndPrograms() throws Exception {
        HomeActivity home = signedInHome("an");
        Jobs.tap(home.findViewById(R.id.menu_skills));
        View screen = home.getWindow().getDecorView();
        waitFor(() -> find(screen, "Languages") != null);
        tapRow(find(screen, "Languages"));
        waitFor(() -> find(screen, "English") != null);
        // The arrow sits in the row two parents above the English text view, so it is looked up
        // from there.
        safeTap(((View) find(screen, "English").getParent().getParent()).findViewById(R.id.ivArrow));
        // the expanded row is drawn anew, with its topics and "See all"
        waitFor(() -> find(screen, "TOEIC") != null);
        // The See all link is looked up the same way, in the row drawn anew after expanding.
        safeTap(((View) find(screen, "English").getParent().getParent()).findViewById(R.id.tvSeeAll));
        Activity search = open(SearchActivity.class);
        // Two results: the subcategory's course and its program.
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("2 results"));
        List<String> found = texts(search.findViewById(R.id.rvfilter));
        assertTrue(found.toString(), found.contains("Business English") && found.contains("TOEIC program"));
        filters(search); // its filter screen offers the instructors
    }

    @Test
    public void anInterestShowsItsProgramsAndItsSkillOpensItsCourses() throws Exception {
        HomeActivity home = signedInHome("chi");
        Jobs.tap(home.findViewById(R.id.menu_skills));
        waitFor(() -> find(home.getWindow().getDecorView(), "Business") != null);
        tapRow(find(home.getWindow().getDecorView(), "Business"));
        Activity details = open(InterestDetailsActivity.class);
        TabLayout tabs = details.findViewById(R.id.tabs);
        // Index 2 has to be the programs tab before it is tapped.
        assertEquals("Programs", tabs.getTabAt(2).getText().toString());
        Jobs.tap(tabs.getTabAt(2).view);
        waitFor(() -> find(details.getWindow().getDecorView(), "TOEIC program") != null);
        View programs = (View) parentList(find(details.getWindow().getDecorView(), "TOEIC program")).getParent();
        // The programs list has loaded, so its empty message must not be visible over it.
        assertNotEquals("no empty message over the programs", View.VISIBLE, programs.findViewById(R.id.empty_list_view).getVisibility());

        Jobs.tap(tabs.getTabAt(0).view);
        waitFor(() -> find(details.getWindow().getDecorView(), "Business basics") != null);
        // The count text sits beside the title in the same tile parent.
        assertNotNull(find((View) find(details.getWindow().getDecorView(), "Business basics").getParent(), "1 course"));
        // the tile's title and count read on the background the grid picks for it
        View tile = (View) find(details.getWindow().getDecorView(), "Business basics").getParent().getParent();
        // The tile's background is a GradientDrawable, and its default color is the one the text
        // is drawn over.
        int behind = ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor();
        for (String text : new String[] {"Business basics", "1 course"})
            assertTrue(text, ColorUtils.calculateContrast(((TextView) find(tile, text)).getCurrentTextColor(), behind) >= 4.5);
        tapRow(find(details.getWindow().getDecorView(), "Business basics"));
        Activity list = open(CourseListActivity.class);
        waitFor(() -> texts(list.findViewById(R.id.courseListView)).contains("Business English"));

        // a skill's tile counts the rows its list shows: not the Creative course that has the skill too
        tapRow(find(home.getWindow().getDecorView(), "Graphic design"));
        Activity design = open(InterestDetailsActivity.class);
        waitFor(() -> find(design.getWindow().getDecorView(), "Graphic design basics") != null);
        assertNotNull(find((View) find(design.getWindow().getDecorView(), "Graphic design basics").getParent(), "1 course"));
        tapRow(find(design.getWindow().getDecorView(), "Graphic design basics"));
        RecyclerView rows = open(CourseListActivity.class).findViewById(R.id.courseListView);
        waitFor(() -> texts(rows).contains("Graphic design basics"));
        // One row only, matching the tile's 1 course.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aKeywordSearchFindsItsCourseAndAnUnknownWordFindsNone() throws Exception {
        Activity search = searchFromExplore();
        ((TextView) search.findViewById(R.id.etSearch)).setText("English");
        // The count text keeps the word results even for one match, with the keyword appended.
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 results for English"));
        List<String> found = texts(search.findViewById(R.id.rvfilter));
        assertTrue(found.contains("Business English") && !found.contains("Graphic design basics"));
        ((TextView) search.findViewById(R.id.etSearch)).setText("astronomy");
        // An unknown word shows the no-data message instead of a count.
        waitFor(() -> search.findViewById(R.id.tvNoDataMsg).isShown());
        assertEquals(search.getString(R.string.we_cant_find_text_msg), ((TextView) search.findViewById(R.id.tvNoDataMsg)).getText().toString());
        // the program, not its level's batches
        ((TextView) search.findViewById(R.id.etSearch)).setText("TOEIC");
        // One result for TOEIC: the program alone, with none of its level's batches.
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 results for TOEIC"));
        assertTrue(texts(search.findViewById(R.id.rvfilter)).contains("TOEIC program"));
        // the program has no banner: its row keeps none from the course it showed before
        assertFalse(((RecyclerView) search.findViewById(R.id.rvfilter)).getChildAt(0).findViewById(R.id.ivBannerTag).isShown());
    }

    @Test
    public void theLowestPriceSortPutsTheFreeCourseFirst() throws Exception {
        Activity search = searchFromExplore();
        RecyclerView results = search.findViewById(R.id.rvfilter);
        // Before sorting, the first row is Graphic design basics, so the sort must change the
        // order.
        waitFor(() -> results.getChildCount() > 0 && texts(results.getChildAt(0)).contains("Graphic design basics"));
        Jobs.tap(search.findViewById(R.id.tvSorting));
        Jobs.tap(search.findViewById(R.id.rbLowestPrice));
        // With the lowest-price sort the free course comes first.
        waitFor(() -> results.getChildCount() > 0 && texts(results.getChildAt(0)).contains("Phone photography"));
    }

    @Test
    public void theSuggestionsEndThePageLoading() throws Exception {
        // The view model is built directly from the Koin repository, with no screen around it.
        SearchViewModel search = new SearchViewModel(KoinJavaComponent.get(SearchRepository.class));
        search.searchSuggested();
        waitFor(() -> search.getSuggested().getValue() != null);
        // Compared with a boxed false, so a null flag fails as well.
        assertEquals(false, search.getPageLoadingVisible().getValue());
    }

    @Test
    public void leavingTheSearchRightAfterPickingASortClosesIt() throws Exception {
        HomeActivity home = signedInHome("an");
        Jobs.tap(home.findViewById(R.id.ibSearch));
        // The controller is kept so the screen's lifecycle can be ended by hand below.
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, Jobs.started(SearchActivity.class)).setup();
        waitFor(() -> ((TextView) search.get().findViewById(R.id.tvCourseCount)).getText().toString().equals("5 results"));
        Jobs.tap(search.get().findViewById(R.id.tvSorting));
        Jobs.tap(search.get().findViewById(R.id.rbNewest));
        Jobs.tap(search.get().findViewById(R.id.ibBack));
        assertTrue(search.get().isFinishing());
        // Takes the finishing screen through pause, stop and destroy, as the system would.
        search.pause().stop().destroy();
        // the drawer's delayed close finds no screen left, and nothing breaks
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theFreeFilterSetOnTheFilterScreenLeavesTheFreeCourseAndUnsetBringsAllBack() throws Exception {
        Activity search = searchFromExplore();
        Activity filters = filters(search);
        List<String> sections = new ArrayList<>();
        RecyclerView list = filters.findViewById(R.id.rvFilter);
        // Reads the title of each laid-out section row.
        for (int i = 0; i < list.getChildCount(); i++) sections.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        // each section once, in the order its load came back
        sections.sort(null);
        assertEquals("[Category, Instructors, Price]", sections.toString());
        Jobs.tap(find(filters.getWindow().getDecorView(), "Free"));
        apply(search, filters);
        // The count reads 1 result in the singular, the free course only.
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("1 result"));
        assertTrue(texts(search.findViewById(R.id.rvfilter)).contains("Phone photography"));

        Activity again = filters(search);
        // A fresh filter screen must show Free still checked from the last apply.
        CheckBox free = (CheckBox) find(again.getWindow().getDecorView(), "Free");
        assertTrue(free.isChecked());
        Jobs.tap(free);
        apply(search, again);
        // Unchecking Free and applying again brings back all five results.
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("5 results"));
    }

    @Test
    public void followingATeacherCountsAFollowerThatStaysAndUnfollowingTakesItBack() throws Exception {
        HomeActivity home = signedInHome("an");
        RecyclerView feed = home.findViewById(R.id.rvHome);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 7);
        // Position 6 is the teachers row, whose first item is Lan Tran.
        View lan = firstItem(feed, 6, R.id.rvTeacher);
        assertNotNull(find(lan, "Lan Tran"));
        Jobs.tap(lan);
        // The intent is kept so the profile can be opened a second time from it.
        Intent open = Jobs.started(TeacherProfileActivity.class);
        TeacherProfileActivity teacher = teacher(open);
        RecyclerView skills = teacher.findViewById(R.id.rv_tag_list);
        waitFor(() -> skills.getChildCount() == 2); // Typography and Branding, side by side
        assertEquals("0", ((TextView) teacher.findViewById(R.id.tv_followers)).getText().toString());
        safeTap(teacher.findViewById(R.id.btn_follow));
        // The follower count rises from 0 to 1 on the screen right after the tap.
        assertEquals("1", ((TextView) teacher.findViewById(R.id.tv_followers)).getText().toString());
        // Waits until the backend also records the follow.
        waitFor(() -> post("{ teacherProfile(teacherId: \\\"t1\\\") { teacher { followedByUser { isFollowed } } } }").toString().contains("true"));

        // A second profile from the same intent shows what the backend stored: Followed and one
        // follower.
        TeacherProfileActivity again = teacher(open);
        assertEquals("Followed", ((TextView) again.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_followers)).getText().toString());
        safeTap(again.findViewById(R.id.btn_follow));
        assertEquals("0", ((TextView) again.findViewById(R.id.tv_followers)).getText().toString());
        // After unfollowing, the backend has to report false again.
        waitFor(() -> post("{ teacherProfile(teacherId: \\\"t1\\\") { teacher { followedByUser { isFollowed } } } }").toString().contains("false"));
    }

    /** Launcher, sign-in screen with the seed user's e-mail and password, then the home it opens. */
    private HomeActivity signedInHome(String who) throws Exception {
        // The launcher is built and set up, which starts the sign-in screen that open builds next.
        ActivityController<StartupOnBoardingActivity> launcher = Robolectric.buildActivity(StartupOnBoardingActivity.class).setup();
        Activity signIn = open(SignInActivity.class);
        // the system stops the launcher once the sign-in screen covers it
        launcher.pause().stop();
        ((DefaultEditTextView) signIn.findViewById(R.id.email)).setText(who + "@example.com");
        ((DefaultEditTextView) signIn.findViewById(R.id.password)).setText("secret-" + who);
        Jobs.tap(signIn.findViewById(R.id.sign_in));
        return (HomeActivity) open(HomeActivity.class);
    }

    /** The next activity of this type that the app starts, as the system would create it. */
    private static Activity open(Class<? extends Activity> type) throws Exception {
        Intent intent = Jobs.started(type);
        // Fails with the type's name if the app started no such activity.
        assertNotNull(type.getSimpleName() + " not started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity searchFromExplore() throws Exception {
        HomeActivity home = signedInHome("an");
        Jobs.tap(home.findViewById(R.id.ibSearch));
        Activity search = open(SearchActivity.class);
        waitFor(() -> ((TextView) search.findViewById(R.id.tvCourseCount)).getText().toString().equals("5 results"));
        return search;
    }

    private Activity filters(Activity search) throws Exception {
        Jobs.tap(search.findViewById(R.id.tvFilter));
        // The filter screen is started for a result, so its intent comes from the next for-result
        // start.
        Intent open = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(FiltersV2Activity.class.getName(), open.getComponent().getClassName());
        // The screen gets the parcelled copy of the intent, as it would from the system.
        Activity filters = Robolectric.buildActivity(FiltersV2Activity.class, delivered(open)).setup().get();
        waitFor(() -> find(filters.getWindow().getDecorView(), "Instructors") != null);
        // Stored for apply, which answers this same request.
        filtersOpened = open;
        return filters;
    }

    private void apply(Activity search, Activity filters) {
        Jobs.tap(filters.findViewById(R.id.btnApplyFilter));
        // The result intent is parcelled too, so the search screen reads the copy the system would
        // deliver.
        shadowOf(search).receiveResult(filtersOpened, Activity.RESULT_OK, delivered(shadowOf(filters).getResultIntent()));
    }

    /** The copy of an intent that the system hands the activity it starts or answers (through a parcel). */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            // Writing and reading back through a parcel copies the intent the way a real delivery
            // does, with flags 0.
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start so the read sees what was just written.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Serializable extras such as the sort meta need an app class loader to be read from
            // the copy.
            copy.setExtrasClassLoader(HomeJobsTest.class.getClassLoader());
            return copy;
        } finally {
            // The parcel goes back to its pool in finally, even when the copy fails.
            parcel.recycle();
        }
    }

    private static TeacherProfileActivity teacher(Intent open) throws Exception {
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, open).setup().get();
        // The profile has loaded once the teacher's name is set.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_name)).getText().length() > 0);
        return activity;
    }

    /** The view with this id once its page has come and shows it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity activity, int id) throws Exception {
        // isShown also needs every ancestor visible, so a page still off screen does not count.
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return (T) activity.findViewById(id);
    }

    /** The feed's row at a position, scrolled to the top of the screen. */
    private static View row(RecyclerView feed, int position) throws Exception {
        feed.scrollToPosition(position);
        // The holder stays null until the scrolled row has been laid out.
        waitFor(() -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first item of a feed row's own list, once the row has loaded it. */
    private static View firstItem(RecyclerView feed, int position, int listId) throws Exception {
        waitFor(() -> {
            // Scrolling inside the wait repeats on every check, so a row that was recycled or not
            // yet bound is brought back.
            feed.scrollToPosition(position);
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
            // Ready only when the row's inner list has at least one child.
            return holder != null && ((ViewGroup) holder.itemView.findViewById(listId)).getChildCount() > 0;
        });
        // The child is read again after the wait, from the holder now bound.
        return ((ViewGroup) feed.findViewHolderForAdapterPosition(position).itemView.findViewById(listId)).getChildAt(0);
    }

    /** The other market's explore ribbon with this title, scrolled into view. */
    private static View ribbon(HomeActivity home, String title) throws Exception {
        // The other market's explore feed has the id parent.
        RecyclerView feed = home.findViewById(R.id.parent);
        View[] found = new View[1];
        waitFor(() -> {
            // Scans every row in order and stops at the first that holds the title; a missing
            // adapter just means another wait.
            for (int i = 0; feed.getAdapter() != null && i < feed.getAdapter().getItemCount() && found[0] == null; i++) {
                feed.scrollToPosition(i);
                // Idling lets the scroll lay out the row before its holder is looked up.
                ShadowLooper.idleMainLooper();
                RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                if (holder != null && find(holder.itemView, title) != null) found[0] = holder.itemView;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView parentList(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return (RecyclerView) view.getParent();
    }

    /** Taps the row that holds the text, as a tap on the text reaches the row's listener. */
    private static void tapRow(View text) {
        View row = text;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        safeTap(row);
    }

    /** A tap a second after the last, as the app's safe click listeners take no quicker one. */
    private static void safeTap(View view) {
        // A second of main-looper time first, so the tap is not refused as too quick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.tap(view);
    }

    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Button and CheckBox are TextViews too, so their labels are gathered as well.
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so texts keep screen order within
            // each group.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    private Map<?, ?> post(String query) {
        // Posts the query with the test token, so it reads the data as the signed-in test user.
        return Jobs.post(server, BundleKeys.INSTANCE.getTestToken(), query);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a loaded machine answers slowly: up to three of Jobs' waits
        for (int i = 0; i < 3 && !condition.getAsBoolean(); i++) Jobs.until(condition);
        // Checked once more so a condition still false fails here, with the test's own stack.
        assertTrue(condition.getAsBoolean());
    }
}
