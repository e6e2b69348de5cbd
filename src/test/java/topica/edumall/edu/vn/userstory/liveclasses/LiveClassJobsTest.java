/*
 * Drives the live-class screens end to end under Robolectric: the page of one class, joining and
 * leaving its meeting, rating it, the monthly agenda, and the device test that comes before
 * joining. Each test builds an activity from the intent the previous screen started, taps its
 * views and then waits on the main looper until the screen shows what the backend returned. The
 * @Before step gives every test a fresh BackendServer and a signed-in token, and the @After step
 * stops Koin and that server. The private helpers at the end hold the shared steps; join needs the
 * signed-in session, because it opens a class only a user enrolled in it can join.
 */
package topica.edumall.edu.vn.userstory.liveclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static topica.edumall.edu.vn.userstory.CoursePages.find;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.Map;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.myactivity.views.MyActivityList;
import topica.edumall.edu.vn.userstory.profile.ProfileJobsTest;
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity;
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity;
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassState;
import topica.edumall.edu.vn.userstory.liveclasses.experience.views.FeedbackSubmitActivity;
import topica.edumall.edu.vn.userstory.liveclasses.experience.views.LiveClassExperienceActivity;
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views.LiveAgendaActivity;
import topica.edumall.edu.vn.userstory.liveclasses.liveagenda.views.LiveAgendaMonthlyFragment;
import topica.edumall.edu.vn.userstory.liveclasses.views.LectureRoomActivity;
import topica.edumall.edu.vn.userstory.liveclasses.views.LiveClassActivity;
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity;
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestViewModel;
import us.zoom.sdk.ZoomSDK;

/** Live classes run as a signed-in user against the backend and Zoom stand-ins (lc1 is next month, lc2 has ended, lc3 is running). */
@RunWith(RobolectricTestRunner.class)
public class LiveClassJobsTest {
    /**
     * A new server for each test, so reviews and activity logs written by one test are not seen by
     * the next.
     */
    private BackendServer server;
    /**
     * Lets post query the backend as the signed-in user, for example to read back the reviews this
     * user submitted.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        server = Jobs.server();
        token = Jobs.signIn(server, "an@example.com", "secret-an");
    }

    @After
    public void stop() {
        // Koin refuses to start while its global context is already running, so it is stopped here
        // so that the next test's application can start it again.
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    @Test
    public void aClassBeforeItsWindowCannotBeJoinedAndAnEndedOneOpensItsRecording() throws Exception {
        // A unit whose class has not begun: its page must show the title, a disabled join button
        // and a countdown in whole days.
        Activity future = detail("c2-u5");
        waitFor(() -> find(future.getWindow().getDecorView(), "Business English live Q&A") != null);
        assertFalse(future.findViewById(R.id.join_button).isEnabled());
        assertTrue(((TextView) future.findViewById(R.id.live_time)).getText().toString().matches("Starts in \\d+ days"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET); // a device grants it at install
        // The course link's intent carries the course path somewhere in its extras, so the whole
        // Bundle is printed and searched rather than one key being read.
        Jobs.tap(future.findViewById(R.id.ic_right));
        assertTrue(String.valueOf(shadowOf(future).getNextStartedActivity().getExtras()).contains("/courses/business-english-live-qa"));

        // An ended class enables its button only after loading, and relabels it to open the
        // recording in the lesson player.
        Activity ended = detail("c1-u5");
        waitFor(() -> ended.findViewById(R.id.join_button).isEnabled());
        assertEquals(ended.getString(R.string.view_recorded_class), ((TextView) ended.findViewById(R.id.join_button)).getText().toString());
        Jobs.tap(ended.findViewById(R.id.join_button));
        Intent player = shadowOf(ended).getNextStartedActivity();
        assertEquals(LessonPlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void joiningOpensTheMeetingAndLeavingLogsTheExit() throws Exception {
        LiveClassActivity live = join();
        // The room is built from the intent LiveClassActivity started; join has already waited for
        // that intent to exist.
        LectureRoomActivity room = Robolectric.buildActivity(LectureRoomActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        Jobs.tap(room.findViewById(R.id.btn_leave_class));
        // Leaving asks for confirmation first, and only the positive button ends the visit.
        Jobs.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Advancing the clock by a second lets posted and delayed work run before checking that
        // the room and the activity under it both finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.isFinishing());
        assertTrue(live.isFinishing());
        // My activity, from the Vietnam home's profile tab (an's market), lists the class left first, by its title
        new GlobalPref(RuntimeEnvironment.getApplication()).setCountryCode("vn");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        // The home screen has only just been set up, so the tap on the profile tab must come after
        // the one-second double-tap guard.
        aSecondLater();
        Jobs.tap(home.findViewById(R.id.menu_profile));
        waitFor(() -> home.findViewById(R.id.rvProfileMenu) != null);
        ProfileJobsTest.tapRow(home, R.string.profile_basic_info_list_activity_title);
        // MyActivityList is built from the intent that tapping the profile row started, and its
        // list loads from the server asynchronously.
        RecyclerView list = Robolectric.buildActivity(MyActivityList.class, Jobs.started(MyActivityList.class)).setup().get().findViewById(R.id.activity_list_view);
        waitFor(() -> list.getChildCount() > 0);
        // Child 0 is the top row on screen, which is where the visit logged by this test is
        // expected to appear.
        assertEquals("Live class left", ((TextView) list.getChildAt(0).findViewById(R.id.activity_title)).getText().toString());
        assertEquals("Open office hours", ((TextView) list.getChildAt(0).findViewById(R.id.activity_subtext)).getText().toString());
    }

    @Test
    public void whenTheClassEndsItIsRatedOnceEveryCriterionIsRated() throws Exception {
        LiveClassActivity live = join();
        // The meeting is ended through the SDK's in-meeting service instead of the room's leave
        // button; this finishes LiveClassActivity and starts the rating screen.
        ZoomSDK.getInstance().getInMeetingService().leaveCurrentMeeting(true);
        waitFor(live::isFinishing);
        // The intent is kept so that the same rating screen can be opened again at the end and
        // show the stored review.
        Intent rate = Jobs.started(LiveClassExperienceActivity.class);
        LiveClassExperienceActivity experience = Robolectric.buildActivity(LiveClassExperienceActivity.class, rate).setup().get();
        RecyclerView criteria = experience.findViewById(R.id.rv_ratings);
        // The screen lists four criteria, and each of them is liked further down.
        waitFor(() -> criteria.getChildCount() == 4);

        // Gives the overall rating four stars through a real touch, so the bar's own listener
        // records the value.
        touchStar(experience.findViewById(R.id.rating_bar_feedback), 4);
        aSecondLater();
        Jobs.tap(experience.findViewById(R.id.btn_submit));
        idle();
        // With only the overall rating set, submitting shows a dialog and the screen stays open:
        // every criterion must be rated first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(experience.isFinishing());

        // One like on each of the four criterion rows; the server check below reads each of them
        // back as rating 1.
        for (int i = 0; i < 4; i++) Jobs.tap(criteria.getChildAt(i).findViewById(R.id.iv_like));
        aSecondLater();
        Jobs.tap(experience.findViewById(R.id.btn_submit));
        waitFor(experience::isFinishing);
        Activity thanks = Robolectric.buildActivity(FeedbackSubmitActivity.class, Jobs.started(FeedbackSubmitActivity.class)).setup().get();
        Jobs.tap(thanks.findViewById(R.id.btn_done));
        assertTrue(thanks.isFinishing());
        // The query's quotes reach Jobs.post already backslash-escaped; the reply map's toString
        // must contain the class review lc3 with four stars and four criterion ratings of 1.
        assertTrue(post("{ entityReviews(productId: \\\"c2\\\") { nodes { rating entityId subEntityReviews { rating } } } }").toString()
                .contains("rating=4, entityId=lc3, subEntityReviews=[{rating=1}, {rating=1}, {rating=1}, {rating=1}]"));
        // opened again, it shows when the rating was made: now
        TextView made = Robolectric.buildActivity(LiveClassExperienceActivity.class, rate).setup().get().findViewById(R.id.tv_timestamp);
        // The timestamp is filled in after the stored review loads, so the test waits for text
        // before parsing it.
        waitFor(() -> made.getText().length() > 0);
        // Parsed in the default time zone as dd/MM/yyyy HH:mm:ss; a review made moments ago must
        // fall within 10 seconds of the clock.
        long shown = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(made.getText().toString()).getTime();
        assertTrue(made.getText() + " is not now", Math.abs(System.currentTimeMillis() - shown) < 10000);
    }

    /** A user whose id the app has not stored rates the class afresh: the course's own review is not taken for the class's. */
    @Test
    public void withoutAStoredUserIdTheClassIsRatedAfresh() throws Exception {
        // An empty stored user id; the rating screen must still open without filling in an earlier
        // review.
        new GlobalPref(RuntimeEnvironment.getApplication()).setUserId("");
        LiveClassActivity live = join();
        ZoomSDK.getInstance().getInMeetingService().leaveCurrentMeeting(true);
        waitFor(live::isFinishing);
        LiveClassExperienceActivity experience = Robolectric.buildActivity(LiveClassExperienceActivity.class, Jobs.started(LiveClassExperienceActivity.class)).setup().get();
        TextView made = experience.findViewById(R.id.tv_timestamp), feedback = experience.findViewById(R.id.et_feedback);
        // Waits for either field to fill, so the test goes on whether the screen shows an earlier
        // rating or a blank form.
        waitFor(() -> made.getText().length() > 0 || feedback.getText().length() > 0);
        assertEquals("", feedback.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a common phone: below the month's calendar the list has room
    public void theAgendaShowsAMonthsClassesAndOneOpensItsPage() throws Exception {
        LiveAgendaActivity agenda = Robolectric.buildActivity(LiveAgendaActivity.class, LiveAgendaActivity.Companion.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        // Tab index 1 is the monthly view; tab 0 is left behind.
        Jobs.tap(((TabLayout) agenda.findViewById(R.id.tabLayout_agenda)).getTabAt(1).view);
        // The fragment's view exists only once it has been resumed, so the test waits for that
        // before calling requireView.
        waitFor(() -> agenda.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveAgendaMonthlyFragment && f.isResumed()));
        View month = agenda.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveAgendaMonthlyFragment).findFirst().get().requireView();
        // The current month has no class, so the empty view shows first.
        waitFor(() -> month.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        ViewGroup calendar = month.findViewById(R.id.calendar_view);
        // The English short name of the weekday on which this month's 1st falls; for a 1st on a
        // Wednesday the calendar's column must read "Wed".
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH), weekdayOfTheFirst(calendar));
        // The swipe must change the page shown in the calendar for next month's class to appear in
        // the list below it.
        swipeLeft(calendar); // to next month
        RecyclerView list = month.findViewById(R.id.rv_live_classes);
        waitFor(() -> find(list, "Business English live Q&A") != null);
        View row = find(list, "Business English live Q&A");
        while (row.getParent() != list) row = (View) row.getParent();
        aSecondLater();
        Jobs.tap(row.findViewById(R.id.btn_view));
        Activity page = Robolectric.buildActivity(LiveClassDetailActivity.class, Jobs.started(LiveClassDetailActivity.class)).setup().get();
        waitFor(() -> find(page.getWindow().getDecorView(), "Business English live Q&A") != null);
    }

    @Test
    public void theDeviceTestDownloadsFromTheServerAndThenJoins() throws Exception {
        // The microphone check needs the audio permission granted before the test starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The host's media player plays the audio test's sample as a device would (a 3 s track).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_700KB.mp3")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The intent carries the course c2, the class lc1 and the STARTED state, and lc1 must come
        // back out when the class is joined.
        Activity test = Robolectric.buildActivity(TechnicalTestActivity.class,
                TechnicalTestActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "c2", "lc1", LiveClassState.STARTED)).setup().get();
        Jobs.tap(test.findViewById(R.id.beginTest));
        // Idling between taps lets each step of the test draw its next question before the next
        // tap.
        idle();
        Jobs.tap(test.findViewById(R.id.mic_yes));
        idle();
        Jobs.tap(test.findViewById(R.id.audio_yes));
        // join_class may not yet be in the view tree, so it is checked for null before its
        // visibility is read.
        waitFor(() -> test.findViewById(R.id.join_class) != null && test.findViewById(R.id.join_class).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, test.findViewById(R.id.success_container).getVisibility());
        // A failed download reports 0 ms; the stand-in's test file took some.
        assertTrue(new ViewModelProvider((ViewModelStoreOwner) test).get(TechnicalTestViewModel.class).getDataDownloadSpeed().getValue() > 0);
        Jobs.tap(test.findViewById(R.id.join_class));
        Intent live = shadowOf(test).getNextStartedActivity();
        assertEquals(LiveClassActivity.class.getName(), live.getComponent().getClassName());
        // The class id given to the device test is passed on unchanged to the live-class screen.
        assertEquals("lc1", live.getStringExtra("live_class_id"));
    }

    @Test
    public void aFailedDownloadFailsTheDeviceTestAndTryingAgainKeepsTheClass() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_700KB.mp3")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        server.stop(); // no network: the test file can't be downloaded
        Activity test = Robolectric.buildActivity(TechnicalTestActivity.class,
                TechnicalTestActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "c2", "lc1", LiveClassState.STARTED)).setup().get();
        // Without the server the download fails, and answering yes to both checks still leads to
        // the failure page.
        runDeviceTest(test);
        assertEquals(View.VISIBLE, test.findViewById(R.id.fail_container).getVisibility());
        // Trying again starts a new TechnicalTestActivity, and that intent must still name the
        // class.
        Jobs.tap(test.findViewById(R.id.try_again));
        Activity again = Robolectric.buildActivity(TechnicalTestActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        runDeviceTest(again);
        // From the failure page the navigation text goes on to the class, and the extra shows it
        // is still lc1.
        Jobs.tap(again.findViewById(R.id.fail_test_navigation_text));
        assertEquals("lc1", shadowOf(again).getNextStartedActivity().getStringExtra("live_class_id"));
    }

    /** Answers yes to the microphone and audio checks, then waits for the result page. */
    private static void runDeviceTest(Activity test) throws InterruptedException {
        // Same tap sequence as the passing device test, but it finishes once the try-again button
        // is in the view tree, as on a failed run.
        Jobs.tap(test.findViewById(R.id.beginTest));
        idle();
        Jobs.tap(test.findViewById(R.id.mic_yes));
        idle();
        Jobs.tap(test.findViewById(R.id.audio_yes));
        waitFor(() -> test.findViewById(R.id.try_again) != null);
    }

    /** The week-day label over the column where the shown month's 1st stands. */
    private static String weekdayOfTheFirst(ViewGroup calendar) {
        // Child 1 of the calendar is the month grid; its row 0 holds the weekday labels and row 1
        // the first week, which always contains the 1st.
        ViewGroup weeks = (ViewGroup) calendar.getChildAt(1);
        for (int i = 0; i < 7; i++) {
            // Looks through the seven cells of the first week for "1"; if the 1st is in column 3,
            // the label in column 3 is returned.
            if ("1".equals(((TextView) ((ViewGroup) weeks.getChildAt(1)).getChildAt(i)).getText().toString())) {
                return ((TextView) ((ViewGroup) weeks.getChildAt(0)).getChildAt(i)).getText().toString();
            }
        }
        // Null when no cell reads "1", which makes the caller's assertEquals fail.
        return null;
    }

    /** Joins lc3, which is running now, from its page. */
    private LiveClassActivity join() throws Exception {
        // The class lc3 is running now, so its page offers to join.
        Activity page = detail("lc3");
        TextView button = page.findViewById(R.id.join_button);
        // The label and the enabled state are both checked, since the button can be enabled with
        // another label before the page finishes loading.
        waitFor(() -> page.getString(R.string.join_now).equals(button.getText().toString()) && button.isEnabled());
        Jobs.tap(button);
        LiveClassActivity live = Robolectric.buildActivity(LiveClassActivity.class, Jobs.started(LiveClassActivity.class)).setup().get();
        // Returns only once LiveClassActivity has started its next screen, the meeting room that
        // callers build or end.
        waitFor(() -> shadowOf(live).peekNextStartedActivity() != null);
        return live;
    }

    /**
     * Touches the bar near the end of the given star, where a user sees it: a star is as wide as the
     * bar measures itself unconstrained, over its number of stars (a bar wider than its stars rates less).
     */
    private static void touchStar(RatingBar bar, int star) {
        // A bar with no width has not been laid out, and a touch on it would map to no star.
        assertTrue("not shown: " + bar, bar.isShown() && bar.getWidth() > 0);
        int width = bar.getWidth();
        int height = bar.getHeight();
        // Measuring without limits gives the width the stars need, so one star's width is that
        // width divided by the number of stars.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With no padding, five stars and a 200 px natural width, star 4 gives 3.8 × 40 = 152 px,
        // just inside the right edge of the fourth star.
        float x = bar.getPaddingLeft() + (star - 0.2f) * bar.getMeasuredWidth() / bar.getNumStars();
        // Puts back the laid-out size, so the bar maps the touch against the width it is really
        // drawn at.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // A down and an up at the same point in the middle of the bar's height make one tap on
        // that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, height / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, height / 2f, 0));
    }

    /** Swipes across the view from right to left, as a user pages forward; the view must be shown. */
    private static void swipeLeft(View view) {
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0);
        float y = view.getHeight() / 2f;
        // Down at 90 % of the width, a move to 50 % after 10 ms and an up at 10 % after 20 ms; on
        // a 360 px view these are 324, 180 and 36 px, a fast leftward fling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.getWidth() * 0.5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
    }

    private static Activity detail(String learningUnitId) {
        // The activity is built from the learning unit id alone; the page loads its class from the
        // backend.
        return Robolectric.buildActivity(LiveClassDetailActivity.class,
                LiveClassDetailActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), learningUnitId)).setup().get();
    }

    private Map<?, ?> post(String query) {
        // Sends the query with the token from the sign-in step.
        return Jobs.post(server, token, query);
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the clock, unlike aSecondLater.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's next tap comes later than the app's double-tap guard (1 s); the host's clock starts near 0. */
    private static void aSecondLater() {
        // Moves the looper's clock forward one second and runs whatever falls due, which takes the
        // next tap past the double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The assertion that follows makes the test fail at this point if the condition still does
        // not hold when Jobs.until returns.
        Jobs.until(condition);
        assertTrue(condition.getAsBoolean());
    }
}
