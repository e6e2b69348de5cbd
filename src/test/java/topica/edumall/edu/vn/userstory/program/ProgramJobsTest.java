/*
 * Robolectric tests that walk the program screens against a stub backend: enrolment and the
 * placement test, a level's free trial, going back from a level, and the batch list, its filter
 * and checkout. Each test taps views with Jobs.tap and waits with Jobs.until for async loads. When
 * a screen starts another, the test takes the recorded intent from Jobs.started or
 * getNextStartedActivityForResult and builds that activity itself. Results from child screens are
 * handed back with receiveResult. The server is created before each test and stopped after it, and
 * Koin is stopped then as well.
 */
package topica.edumall.edu.vn.userstory.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static topica.edumall.edu.vn.userstory.quiz.QuizJobsTest.clickable;
import static topica.edumall.edu.vn.userstory.quiz.QuizJobsTest.find;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import topica.edumall.edu.vn.userstory.program.batch.views.BatchFilterActivity;
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity;
import topica.edumall.edu.vn.userstory.program.enrollment.views.EnrollmentActivity;
import topica.edumall.edu.vn.userstory.program.enrollment.views.PlacementTestActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.views.FreeTrialStartedActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel;
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity;
import topica.edumall.edu.vn.userstory.quiz.main.QuizMainActivity;
import topica.edumall.edu.vn.userstory.quiz.submitquiz.ResultPlacementQuizActivity;
import topica.edumall.edu.vn.userstory.quiz.submitquiz.viewmodel.ResultPlacementQuizViewModel;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class ProgramJobsTest {
    /**
     * Set in start() for each test and passed to Jobs.signIn, so the tests' sign-ins go to this
     * server.
     */
    private BackendServer server;
    /**
     * The application context, used to read string resources and to build the level intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // A fresh server for each test; stop() must stop it after the test.
        server = Jobs.server();
        // Like a device, a media player called in a state it does not allow reports an error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        // The app lets a button's first tap through once a second has passed since the device started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void stop() {
        server.stop();
        // Koin holds one global context, so it is stopped here so that the next test's application
        // can start it again.
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void enrolmentGoesFromTheProgramThroughInformationAndThePlacementTestToTheSuggestedLevel() throws Exception {
        Jobs.signIn(server, "an@example.com", "secret-an");
        Activity program = CoursePages.fromSearch("TOEIC program", ProgramDetailActivity.class);
        // The program title is the first sign the detail has loaded; only then are its two levels
        // checked.
        Jobs.until(() -> find(program, "TOEIC program") != null);
        assertNotNull(find(program, "TOEIC 450+"));
        assertNotNull(find(program, "TOEIC 650+"));
        // Taps only record started intents, so each next screen is built from the intent that
        // Jobs.started returns.
        Jobs.tap(program.findViewById(R.id.btn_enroll));

        Activity enrollment = Robolectric.buildActivity(EnrollmentActivity.class,
                Jobs.started(EnrollmentActivity.class)).setup().get();
        Jobs.until(() -> enrollment.findViewById(R.id.btn_begin) != null);
        Jobs.tap(enrollment.findViewById(R.id.btn_begin));
        Jobs.until(() -> enrollment.findViewById(R.id.et_name) != null);
        ((EditText) enrollment.findViewById(R.id.et_phone)).setText("0901234567");
        ((EditText) enrollment.findViewById(R.id.et_designation)).setText("Clerk");
        // Phone and designation are filled but the name is still blank, so proceeding is refused
        // with the required-fields toast.
        Jobs.tap(enrollment.findViewById(R.id.btn_proceed));
        assertEquals(context.getString(R.string.please_enter_all_required_fields), ShadowToast.getTextOfLatestToast());

        ((EditText) enrollment.findViewById(R.id.et_name)).setText("An");
        // Another second must pass before the next tap, or the app lets this second tap on proceed
        // go unhandled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.tap(enrollment.findViewById(R.id.btn_proceed));
        // Once the form is accepted its name field goes away and the list of enrollment steps
        // takes its place.
        Jobs.until(() -> enrollment.findViewById(R.id.et_name) == null);
        ((RecyclerView) enrollment.findViewById(R.id.rv_enrollment_steps)).scrollToPosition(1);
        Jobs.until(() -> find(enrollment, "Placement test") != null);
        // Every step row has its own btn_begin, so the button is looked up inside the row that
        // holds the "Placement test" title.
        Jobs.tap(((View) find(enrollment, "Placement test").getParent()).findViewById(R.id.btn_begin));
        Intent test = Jobs.started(PlacementTestActivity.class);
        // The placement test screen is told which evaluation plan to load through this extra.
        assertEquals("ep-placement", test.getStringExtra("evaluation_plan_id"));

        // The placement test: each part is a quiz that hands its answers back, then the score and the suggested level.
        Activity placement = Robolectric.buildActivity(PlacementTestActivity.class, test).setup().get();
        Jobs.until(() -> find(placement, "Photographs") != null);
        // The first part is answered by tapping the choice "writing", and the second by typing
        // "goes".
        takePart(placement, quiz -> Jobs.tap(clickable(find(quiz, "writing"))));
        takePart(placement, quiz -> ((EditText) quiz.findViewById(R.id.edt_quiz_answer)).setText("goes"));
        Activity result = Robolectric.buildActivity(ResultPlacementQuizActivity.class,
                Jobs.started(ResultPlacementQuizActivity.class)).setup().get();
        // Two parts, each with one right answer, give a total of 2 points.
        Jobs.until(() -> find(result, "Total Points: 2") != null);
        assertNotNull(find(result, "Total Points: 2"));
        // the level for the score is asked for once the answers are scored
        ResultPlacementQuizViewModel suggested = new ViewModelProvider((ViewModelStoreOwner) result).get(ResultPlacementQuizViewModel.class);
        // An empty trial batch id means the level has not come yet, so the learning plan is opened
        // only after it has.
        Jobs.until(() -> !suggested.getTrialBatchId().isEmpty());
        Jobs.tap(result.findViewById(R.id.view_learning_plan));
        Intent level = Jobs.started(ProgramDetailActivity.class);
        // every answer right: the level whose range holds 100% of the points, and its trial batch
        assertEquals("l2", level.getStringExtra("levelId"));
        assertEquals("tb2", level.getStringExtra("trial_batch_id"));
    }

    /** Starts the active part from the placement test, answers its one question and hands the part's answers back. */
    private static void takePart(Activity placement, Consumer<Activity> answer) throws Exception {
        // btn_ready starts the active part's quiz for a result.
        Jobs.tap(placement.findViewById(R.id.btn_ready));
        // Holds the quiz intent that was started for a result, which is needed again to hand the
        // result back.
        ShadowActivity.IntentForResult part = shadowOf(placement).getNextStartedActivityForResult();
        Activity quiz = Robolectric.buildActivity(QuizMainActivity.class, part.intent).setup().get();
        // The answer is given only once the question list has bound a row, or there is nothing to
        // tap or type into.
        Jobs.until(() -> quiz.findViewById(R.id.mainList) != null && ((RecyclerView) quiz.findViewById(R.id.mainList)).getChildCount() > 0);
        answer.accept(quiz);
        // Lets the answer's queued work run before next is tapped.
        ShadowLooper.idleMainLooper();
        Jobs.tap(quiz.findViewById(R.id.btn_next_question));
        // With one question in the part, tapping next finishes the quiz and sets its result.
        Jobs.until(quiz::isFinishing);
        // receiveResult looks up the request by this same intent, so the placement screen gets the
        // part's answers as if the quiz had returned.
        shadowOf(placement).receiveResult(part.intent, shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
    }

    @Test
    public void aGuestIsSentToSignInAndAMemberStartsTheLevelsFreeTrial() throws Exception {
        // Opens program p1 at level l1 with trial batch tb1; the same intent is used again after
        // sign-in.
        Intent level = ProgramDetailActivity.Companion.newInstanceOpenLevel(context, "p1", "l1", "tb1");
        Activity guest = Robolectric.buildActivity(ProgramDetailActivity.class, level).setup().get();
        Jobs.until(() -> guest.findViewById(R.id.btn_join_trial) != null);
        Jobs.tap(guest.findViewById(R.id.btn_join_trial));
        // A guest's tap on join trial does not start the trial; a dialog asks them to sign in.
        assertNull(Jobs.started(FreeTrialStartedActivity.class));
        Jobs.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(Jobs.started(SignInActivity.class));

        Jobs.signIn(server, "an@example.com", "secret-an");
        // A new screen from the same intent, so the level loads again for the signed-in user.
        Activity member = Robolectric.buildActivity(ProgramDetailActivity.class, level).setup().get();
        // the level's own data (its start date, which the trial screen shows) has come, not only its layout
        Jobs.until(() -> member.findViewById(R.id.tv_knowledge_level) != null && ((TextView) member.findViewById(R.id.tv_knowledge_level)).length() > 0);
        assertTrue(CoursePages.onScreen(member.findViewById(R.id.tv_knowledge_level)));
        Jobs.tap(member.findViewById(R.id.btn_join_trial));
        Intent started = Jobs.started(FreeTrialStartedActivity.class);
        assertNotNull(started);
        Activity trial = Robolectric.buildActivity(FreeTrialStartedActivity.class, started).setup().get();
        // The end date is read here to compare with the one the course screen shows.
        String end = ((TextView) trial.findViewById(R.id.tv_end_date)).getText().toString();
        // Lets another second pass so the tap on start is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.tap(trial.findViewById(R.id.btn_start));
        // the trial batch's course opens as the user's, with the trial screen's end date and the level's lessons and live classes
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, Jobs.started(CourseDetailActivity.class)).setup().get();
        Jobs.until(() -> course.viewModel.getCourseDetailEntity().getValue() != null);
        assertTrue(course.viewModel.getCourseDetailEntity().getValue().isPurchased());
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_trial_container).getVisibility());
        // The course label may put text before the date, so only its ending is compared; the
        // expected date is the message on failure.
        assertTrue(end, ((TextView) course.findViewById(R.id.tv_trial_end_date)).getText().toString().endsWith(end));
        CoursePages.tab(course, "Lessons");
        CoursePages.lesson(course, "Open office hours");
        // The lesson "Open office hours" is a live class, so tapping it opens the live class
        // detail.
        assertNotNull(Jobs.started(LiveClassDetailActivity.class));
    }

    @Test
    public void backFromTheLevelOpenedWithTheProgramStaysOnTheProgram() throws Exception {
        // The controller is kept so that the lifecycle can be driven later.
        ActivityController<ProgramDetailActivity> opened = Robolectric.buildActivity(ProgramDetailActivity.class,
                ProgramDetailActivity.Companion.newInstanceOpenLevel(context, "p1", "l1", "tb1")).setup();
        Activity program = opened.get();
        Jobs.until(() -> program.findViewById(R.id.btn_join_trial) != null);
        // Back from a level opened with its program leaves the level's view, and with it the join
        // trial button, but keeps the activity.
        program.onBackPressed();
        Jobs.until(() -> program.findViewById(R.id.btn_join_trial) == null);
        // the user comes back to the app, and the program reloads
        ProgramDetailViewModel detail = new ViewModelProvider((ViewModelStoreOwner) program).get(ProgramDetailViewModel.class);
        // The value now shown is kept so that a reload can be told apart by a new object.
        Object shown = detail.getProgramDetailLiveData().getValue();
        // Runs pause, stop, restart, start and resume, as when the user leaves the app and comes
        // back.
        opened.pause().stop().restart().start().resume();
        // A reference comparison: it holds once the live data has been given a new detail object.
        Jobs.until(() -> detail.getProgramDetailLiveData().getValue() != shown);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the reload the level's view has not come back, and the program's levels are
        // listed.
        assertNull(program.findViewById(R.id.btn_join_trial));
        assertNotNull(find(program, "TOEIC 650+"));
    }

    @Test
    public void batchesOfTheSuggestedLevelAreListedFilteredByLevelAndOneGoesToCheckout() throws Exception {
        Jobs.signIn(server, "an@example.com", "secret-an");
        // This time the level is opened with batch b1 in place of a trial batch.
        Activity level = Robolectric.buildActivity(ProgramDetailActivity.class,
                ProgramDetailActivity.Companion.newInstanceOpenLevel(context, "p1", "l1", "b1")).setup().get();
        Jobs.until(() -> find(level, "See batches") != null);
        assertNotNull(find(level, "Your level: Elementary"));
        Jobs.tap(find(level, "See batches"));
        Activity batches = Robolectric.buildActivity(ToeicBatchActivity.class, Jobs.started(ToeicBatchActivity.class)).setup().get();
        Jobs.until(() -> find(batches, "TOEIC 450+ January batch") != null);
        assertNotNull(find(batches, "Level Elementary"));
        // At first only batches of the suggested level are listed.
        assertNull(find(batches, "TOEIC 650+ February batch"));

        Jobs.tap(batches.findViewById(R.id.iv_filter));
        // The filter screen is started for a result, and its intent is used for both filter
        // screens below.
        ShadowActivity.IntentForResult filter = shadowOf(batches).getNextStartedActivityForResult();
        // Back leaves the filters without applying them.
        Activity left = Robolectric.buildActivity(BatchFilterActivity.class, filter.intent).setup().get();
        // menu_button is the filter screen's back control.
        Jobs.tap(left.findViewById(R.id.menu_button));
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
        // The first filter screen has finished, so a second one is built from the same intent.
        Activity filters = Robolectric.buildActivity(BatchFilterActivity.class, filter.intent).setup().get();
        Jobs.until(() -> find(filters, "TOEIC 650+") != null);
        // The suggested level comes selected: the other level takes its place.
        Jobs.tap(clickable(find(filters, "TOEIC 450+")));
        Jobs.tap(clickable(find(filters, "TOEIC 650+")));
        // Applying the filters finishes the screen with the chosen levels as its result.
        Jobs.tap(filters.findViewById(R.id.option_button_text));
        // Hands the filter result to the batch list, which then lists only 650+ batches.
        shadowOf(batches).receiveResult(filter.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        Jobs.until(() -> find(batches, "TOEIC 650+ February batch") != null);
        assertNotNull(find(batches, "TOEIC 650+ February batch"));
        assertNull(find(batches, "TOEIC 450+ January batch"));

        // The February 650+ batch is the only one listed, so buy now checks that one out.
        Jobs.tap(batches.findViewById(R.id.btn_buy_now));
        Intent checkout = Jobs.started(CheckoutActivity.class);
        // b2 is expected as the product id of the February batch.
        assertEquals("b2", ((CourseCheckoutInfo) checkout.getParcelableExtra(BundleKeys.INSTANCE.getCOURSE())).getProductId());
    }
}
