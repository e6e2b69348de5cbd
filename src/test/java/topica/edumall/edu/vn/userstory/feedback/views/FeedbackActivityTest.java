package topica.edumall.edu.vn.userstory.feedback.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import topica.edumall.edu.vn.BackendTest;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModel;

public class FeedbackActivityTest extends BackendTest {
    @Test
    public void aRatedReviewIsSavedAndAnUnratedOneRefused() throws Exception {
        signIn();
        FeedbackActivity activity = open();
        FeedbackViewModel viewModel = new ViewModelProvider(activity).get(FeedbackViewModel.class);
        ((TextView) activity.findViewById(R.id.et_feeback)).setText("Well paced");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> viewModel.getAddReviewLiveData().getValue() != null);
        assertFalse(activity.isFinishing());

        ((RatingBar) activity.findViewById(R.id.rating_bar_feedback)).setRating(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        assertTrue(post("{ reviews(productId: \\\"c1\\\") { nodes { text rating } } }").toString().contains("Well paced"));

        FeedbackActivity again = open();
        assertEquals(4, (int) ((RatingBar) again.findViewById(R.id.rating_bar_feedback)).getRating());
        assertEquals("Well paced", ((TextView) again.findViewById(R.id.et_feeback)).getText().toString());
    }

    /** The review screen for a course the user bought, once it has looked up the user's own review. */
    private FeedbackActivity open() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "c1", "Graphic design basics")).setup().get();
        FeedbackViewModel viewModel = new ViewModelProvider(activity).get(FeedbackViewModel.class);
        waitFor(() -> viewModel.getGetReviewLiveData().getValue() != null);
        return activity;
    }
}
