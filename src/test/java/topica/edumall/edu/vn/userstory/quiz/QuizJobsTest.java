/*
 * Drives the course quiz screens end to end against a stub backend and checks what each screen
 * shows. Every test gets its own server and signed-in session, made in start and torn down in
 * stop. Robolectric records activity starts without launching them, so each test builds the next
 * screen by hand from the intent just started and steps the flow on by tapping views found by
 * their text. The review tests feed hand-made results straight into the review screen. The helpers
 * at the end find visible text, climb to a clickable parent, answer a question and count live
 * video players.
 */
package topica.edumall.edu.vn.userstory.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.RightWrongDragDropResultView;
import topica.edumall.edu.vn.data.entities.quiz.QuizInfo;
import topica.edumall.edu.vn.data.entities.quiz.RightWrongAnswer;
import topica.edumall.edu.vn.data.entities.quiz.RightWrongResult;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.quiz.home.view.QuizHomeActivity;
import topica.edumall.edu.vn.userstory.quiz.main.QuizMainActivity;
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity;
import topica.edumall.edu.vn.userstory.quiz.result.view.QuizResultActivity;
import topica.edumall.edu.vn.userstory.quiz.rightwrongresult.view.RightWrongResultActivity;
import topica.edumall.edu.vn.userstory.quiz.submit.view.QuizSubmitActivity;
import topica.edumall.edu.vn.userstory.quiz.submitquiz.ResultPlacementQuizActivity;

@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    /**
     * Made fresh before each test and stopped after it, so no server state carries from one test
     * to the next.
     */
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // The stub backend must be up before the sign-in below, which talks to it.
        server = Jobs.server();
        // Like a device, a media player called in a state it does not allow reports an error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        Jobs.signIn(server, "an@example.com", "secret-an");
    }

    @After
    public void stop() {
        // Stops the server first and then clears Koin's global container, so the next test's app
        // can register its modules again.
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void courseQuizIsAnsweredSubmittedScoredAndReviewed() throws Exception {
        // Follows the user's path, search then Lessons tab then the quiz lesson, before the quiz
        // screen itself is built.
        Activity course = CoursePages.fromSearch("Graphic design basics", CourseDetailActivity.class);
        CoursePages.tab(course, "Lessons");
        CoursePages.lesson(course, "Design basics quiz");
        // Robolectric only records the start, so the quiz screen is built from the intent the
        // lesson tap produced.
        Activity quiz = Robolectric.buildActivity(QuizMainActivity.class, Jobs.started(QuizMainActivity.class)).setup().get();
        // The first and second answers are right and the third wrong, which gives the 2 of 3 score
        // checked below.
        answer(quiz, "Which colour model", "RGB");
        answer(quiz, "Which are serif fonts", "Times", "Georgia");
        answer(quiz, "A vector logo", "False");

        Activity result = Robolectric.buildActivity(ResultPlacementQuizActivity.class,
                Jobs.started(ResultPlacementQuizActivity.class)).setup().get();
        // The score line is filled in only when the result arrives, so the test waits for it
        // before any assertion.
        Jobs.until(() -> find(result, "(2 / 3)") != null);
        assertNotNull(find(result, "Total Points: 2"));
        assertNotNull(find(result, "Completed"));

        // The score text itself may not hold the click listener, so clickable climbs to the parent
        // that does.
        Jobs.tap(clickable(find(result, "(2 / 3)")));
        Intent review = Jobs.started(RightWrongResultActivity.class);
        // The review screen gets its questions as a parcelable list under this extra key.
        ArrayList<RightWrongResult> answers = review.getParcelableArrayListExtra("quiz_right_wrong_list");
        assertEquals(3, answers.size());
        assertTrue(answers.get(0).isCorrect());
        // Index 0 is the RGB answer and index 2 the False answer, matching the right and wrong
        // picks made above.
        assertFalse(answers.get(2).isCorrect());
        Activity reviewed = Robolectric.buildActivity(RightWrongResultActivity.class, review).setup().get();
        // Each question reads its number and text first, on screen under the toolbar.
        Jobs.until(() -> find(reviewed, "Which colour model") != null);
        assertTrue(CoursePages.onScreen(find(reviewed, "Question #1")));
        assertTrue(CoursePages.onScreen(find(reviewed, "Which colour model")));
    }

    @Test
    public void onePagePerQuestionQuizFromItsHostEndsInTheResult() throws Exception {
        // Starts from the quiz's host screen instead of the course page, one question per page.
        Activity questions = firstQuestion();

        // An unanswered single-choice question keeps Next disabled.
        View next = questions.findViewById(R.id.btn_next_question);
        assertFalse(next.isEnabled());
        // Tapping the option text itself is not enough; clickable finds the row that reacts.
        Jobs.tap(clickable(find(questions, "RGB")));
        Jobs.until(next::isEnabled);
        Jobs.tap(next);
        Jobs.until(() -> find(questions, "Times") != null);
        Jobs.tap(clickable(find(questions, "Times")));
        Jobs.tap(clickable(find(questions, "Georgia")));
        // Lets the posted answer updates run before Next is tapped, so Next sees both ticked
        // options.
        ShadowLooper.idleMainLooper();
        Jobs.tap(questions.findViewById(R.id.btn_next_question));
        Jobs.until(() -> find(questions, "False") != null);
        Jobs.tap(clickable(find(questions, "False")));
        ShadowLooper.idleMainLooper();
        Jobs.tap(questions.findViewById(R.id.btn_next_question));

        Activity submit = Robolectric.buildActivity(QuizSubmitActivity.class,
                Jobs.started(QuizSubmitActivity.class)).setup().get();
        // Submitting starts the result screen, which is then built from that intent.
        Jobs.tap(submit.findViewById(R.id.btn_submit_quiz));
        Activity result = Robolectric.buildActivity(QuizResultActivity.class,
                Jobs.started(QuizResultActivity.class)).setup().get();
        // Two right answers out of three is 66.7%, which the screen shows rounded as 67%.
        assertEquals("67%", ((TextView) result.findViewById(R.id.tv_percent)).getText().toString());
        assertTrue(CoursePages.onScreen(result.findViewById(R.id.tv_percent)));
        assertEquals("Continue", ((TextView) result.findViewById(R.id.btn_result)).getText().toString());
        // Each question is listed with its text, and with no video box where it has no video.
        assertNotNull(find(result, "Which colour model"));
        assertFalse(result.findViewById(R.id.ivQuestionVideoPlayer).isShown());
        // The two right answers are marked right, the wrong one wrong.
        ViewGroup rows = result.findViewById(R.id.rv_results_answers);
        // Expected marks row by row: the first two answers are right and the third wrong.
        int[] marks = {R.drawable.ic_right, R.drawable.ic_right, R.drawable.ic_wrong};
        for (int i = 0; i < marks.length; i++) {
            ImageView mark = rows.getChildAt(i).findViewById(R.id.img_answer_type);
            // The Robolectric shadow records which drawable resource the image was made from, so
            // the mark is compared by resource id.
            assertEquals(marks[i], Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void untickingOneOfTwoOptionsKeepsNextAndExitClosesTheQuestions() throws Exception {
        // After the first question is answered and Next tapped, this test works on the second,
        // two-option question.
        Activity questions = firstQuestion();
        Jobs.tap(clickable(find(questions, "RGB")));
        Jobs.until(questions.findViewById(R.id.btn_next_question)::isEnabled);
        Jobs.tap(questions.findViewById(R.id.btn_next_question));
        Jobs.until(() -> find(questions, "Times") != null);

        // Georgia stays ticked, so the answer is still valid.
        Jobs.tap(clickable(find(questions, "Times")));
        Jobs.tap(clickable(find(questions, "Georgia")));
        Jobs.tap(clickable(find(questions, "Times")));
        ShadowLooper.idleMainLooper();
        assertTrue(questions.findViewById(R.id.btn_next_question).isEnabled());

        // Exit, confirmed on the second question, leaves the quiz rather than going back one question.
        questions.onBackPressed();
        // The back press asks for confirmation first; the positive button confirms the exit.
        Jobs.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        // The whole question activity finishes, not just the second page.
        assertTrue(questions.isFinishing());
    }

    @Test
    public void dragDropReviewMarksEachBlankAgainstItsOwnAnswer() throws Exception {
        // The first blank is left empty, the second holds a wrong option, the third its right one.
        ArrayList<RightWrongAnswer> options = new ArrayList<>(Arrays.asList(
                new RightWrongAnswer("o1", "have", true, false, false, "", 1),
                new RightWrongAnswer("o2", "feed", true, false, false, "", 2),
                new RightWrongAnswer("o3", "walk", true, false, false, "", 3),
                new RightWrongAnswer("o4", "sell", false, false, false, "", 4)));
        // Picks are listed per blank in order: "-" leaves the first blank empty, o4 is a wrong
        // option, and o3 is the third blank's right option.
        ArrayList<RightWrongResult> results = new ArrayList<>(Arrays.asList(new RightWrongResult("dd1",
                "I ___ a dog, ___ it and ___ it.", "Fill the blanks.", false, "", "", "", options,
                "DragAndDrop", Arrays.asList("-", "o4", "o3"), 1, "")));
        // newInstance builds the review intent straight from these results, with no quiz played.
        Activity reviewed = Robolectric.buildActivity(RightWrongResultActivity.class,
                RightWrongResultActivity.Companion.newInstance(context, results, "Review")).setup().get();
        Jobs.until(() -> find(reviewed, "Fill the blanks") != null);

        ViewGroup blanks = reviewed.findViewById(R.id.dragDropDestination);
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < blanks.getChildCount(); i++) {
            // Only result views are blanks; the sentence pieces between them are other children
            // and are skipped.
            if (!(blanks.getChildAt(i) instanceof RightWrongDragDropResultView)) continue;
            View blank = blanks.getChildAt(i);
            TextView right = blank.findViewById(R.id.right_answer);
            ImageView mark = blank.findViewById(R.id.answer_status);
            // Records "right" for a right mark, or "wrong" with the right answer the blank shows,
            // so one list comparison checks both.
            shown.add(Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_right
                    ? "right" : "wrong, " + right.getText());
        }
        // Each blank is checked against its own option: blank 1 (empty) expects have, blank 2
        // (sell) expects feed, and blank 3 holds walk.
        assertEquals(Arrays.asList("wrong, have", "wrong, feed", "right"), shown);
    }

    @Test
    public void scrollingVideoReviewsKeepsOnePlayerPerRow() throws Exception {
        ArrayList<RightWrongResult> results = new ArrayList<>();
        // The stub server serves the video from the same host. For example, a base of
        // host/graphql/ becomes host/files/c1-intro.mp4.
        String video = server.graphqlUrl().replace("/graphql/", "/files/c1-intro.mp4");
        for (int i = 1; i <= 10; i++) {
            results.add(new RightWrongResult("v" + i, "Video question " + i, "", true, "", "", video,
                    new ArrayList<>(), "MultipleChoice", new ArrayList<>(), i, ""));
        }
        // Players left from earlier tests still count, so only the growth over this baseline is
        // measured.
        long before = players();
        Activity reviewed = Robolectric.buildActivity(RightWrongResultActivity.class,
                RightWrongResultActivity.Companion.newInstance(context, results, "Review")).setup().get();
        RecyclerView list = reviewed.findViewById(R.id.quiz_result_right_wrong_list);
        Jobs.until(() -> list.getChildCount() > 0);
        for (int i = 0; i < 20; i++) {
            // Scrolls down through positions 0 to 9 and back up: for i = 10 it goes to 9, for i =
            // 19 to 0, so rows are rebound twice.
            list.scrollToPosition(i < 10 ? i : 19 - i);
            // Gives each scroll 20 ms of main-looper time for binding and player setup.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Rows bound again drop their old player, so fewer players live than questions were shown.
        Jobs.until(() -> players() - before < results.size());
        // Ten questions were shown, so fewer than ten new playback threads means rebound rows
        // released their old players.
        assertTrue(players() - before < results.size());
    }

    /** ExoPlayer players alive: each runs one playback thread until it is released. */
    private static long players() {
        // Counts every JVM thread by name, not just this activity's threads, hence the baseline
        // taken in the test.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().equals("ExoPlayer:Playback")).count();
    }

    /** Starts the design quiz from its host and waits for its first question. */
    private Activity firstQuestion() throws Exception {
        // QuizInfo carries the course and quiz ids the host uses to load the quiz from the stub
        // server.
        Activity home = Robolectric.buildActivity(QuizHomeActivity.class,
                QuizHomeActivity.Companion.newInstance(context, new QuizInfo("c1", "ep-q1", ""))).setup().get();
        Jobs.until(() -> find(home, "Design basics quiz") != null);
        Jobs.tap(find(home, "Start quiz"));
        // Moves the main looper's clock on by seven seconds, so tasks posted with a delay up to
        // then run before the question screen is built.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Activity questions = Robolectric.buildActivity(QuizQuestionActivity.class,
                Jobs.started(QuizQuestionActivity.class)).setup().get();
        // The first question's RGB option appearing shows that questions have loaded.
        Jobs.until(() -> find(questions, "RGB") != null);
        return questions;
    }

    /** Picks the options of the question on screen, then Next. */
    private static void answer(Activity quiz, String question, String... options) throws Exception {
        Jobs.until(() -> find(quiz, question) != null);
        for (String option : options) Jobs.tap(clickable(find(quiz, option)));
        ShadowLooper.idleMainLooper();
        Jobs.tap(quiz.findViewById(R.id.btn_next_question));
        // Done once the question text is gone, or once the activity finishes, which is what
        // happens after the last question.
        Jobs.until(() -> find(quiz, question) == null || quiz.isFinishing());
    }

    public static View find(Activity activity, String text) {
        // Searches the whole window from its decor view, so toolbars and dialogs in the window are
        // covered as well as content.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so hidden text never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches by substring, so "(2 / 3)" finds a longer score line. The first match in
        // depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
