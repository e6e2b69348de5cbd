/*
 * Walks a signed-in user through reviewing a course. A lesson's progress is first stored through
 * the course repository, and the course page then opens the feedback screen. A submit with text
 * but no stars must leave the screen open, while a four-star submit must close it and reach the
 * backend. Reopening must show the saved stars and text. The open helper taps the course page's
 * rating link, builds the started screen and returns once the view model's lookup of the user's
 * own review has a value.
 */
package topica.edumall.edu.vn.userstory.feedback.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import topica.edumall.edu.vn.BackendTest;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModel;

public class FeedbackActivityTest extends BackendTest {
    @Test
    public void aRatedReviewIsSavedAndAnUnratedOneRefused() throws Exception {
        signIn();
        // The first lesson watched to its end, as the lesson player saves it: the course page then offers the review.
        CourseDetailRepoCoroutine repo = KoinJavaComponent.get(CourseDetailRepoCoroutine.class);
        // runBlocking drives the suspend call from Java: the lambda receives the scope and
        // continuation, and the call returns only once the progress is stored, before the course
        // page loads.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repo.updateVideoProgress(scope, "c1-ch1", "c1-u1", "c1", continuation));
        CourseDetailActivity course = (CourseDetailActivity) CoursePages.fromSearch("Graphic design basics", CourseDetailActivity.class);
        FeedbackActivity activity = open(course);
        // Asked with the activity as owner, the provider hands back the view model the screen
        // itself uses, so its live data can be watched here.
        FeedbackViewModel viewModel = new ViewModelProvider(activity).get(FeedbackViewModel.class);
        ((TextView) activity.findViewById(R.id.et_feeback)).setText("Well paced");
        // A second of main-looper time passes before the tap, so it is not taken as too quick
        // after an earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.tap(activity.findViewById(R.id.btn_submit));
        // The add-review live data gets a value whatever the outcome, so the wait ends either way
        // and the next line tells a refused submit from a saved one.
        waitFor(() -> viewModel.getAddReviewLiveData().getValue() != null);
        assertFalse(activity.isFinishing());

        RatingBar stars = activity.findViewById(R.id.rating_bar_feedback);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, stars.getLayoutParams().width); // as many stars as the rating has
        stars.setRating(4);
        assertEquals("Above average", ((TextView) activity.findViewById(R.id.rating_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.tap(activity.findViewById(R.id.btn_submit));
        waitFor(activity::isFinishing);
        // The backslash-escaped quotes in the Java literal put \" around the id in the query text
        // that reads the course's reviews back.
        assertTrue(post("{ reviews(productId: \\\"c1\\\") { nodes { text rating } } }").toString().contains("Well paced"));

        // A fresh screen from the same link has to fetch the saved review itself, so these checks
        // show it was stored.
        FeedbackActivity again = open(course);
        assertEquals(4, (int) ((RatingBar) again.findViewById(R.id.rating_bar_feedback)).getRating());
        assertEquals("Well paced", ((TextView) again.findViewById(R.id.et_feeback)).getText().toString());
    }

    /** The review screen from the course page's feedback link, once it has looked up the user's own review. */
    private FeedbackActivity open(CourseDetailActivity course) throws Exception {
        Jobs.tap(CoursePages.find(course.getWindow().getDecorView(), "Rate this course"));
        // Robolectric only records the intent the app starts, so the screen is built from that
        // intent and taken through setup here.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, Jobs.started(FeedbackActivity.class)).setup().get();
        FeedbackViewModel viewModel = new ViewModelProvider(activity).get(FeedbackViewModel.class);
        waitFor(() -> viewModel.getGetReviewLiveData().getValue() != null);
        return activity;
    }
}
