package topica.edumall.edu.vn.userstory.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static topica.edumall.edu.vn.userstory.quiz.QuizJobsTest.clickable;
import static topica.edumall.edu.vn.userstory.quiz.QuizJobsTest.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity;
import topica.edumall.edu.vn.userstory.program.enrollment.views.EnrollmentActivity;
import topica.edumall.edu.vn.userstory.program.enrollment.views.PlacementTestActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.views.FreeTrialStartedActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity;
import topica.edumall.edu.vn.userstory.quiz.QuizJobsTest;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class ProgramJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        // The app lets a button's first tap through once a second has passed since the device started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void stop() {
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void enrolmentGoesFromTheProgramThroughInformationToThePlacementTest() throws Exception {
        QuizJobsTest.signIn(server, "an@example.com", "secret-an");
        Activity program = Robolectric.buildActivity(ProgramDetailActivity.class,
                ProgramDetailActivity.Companion.newInstance(context, "p1")).setup().get();
        Jobs.until(() -> find(program, "TOEIC program") != null);
        program.findViewById(R.id.btn_enroll).performClick();

        Activity enrollment = Robolectric.buildActivity(EnrollmentActivity.class,
                Jobs.started(EnrollmentActivity.class)).setup().get();
        Jobs.until(() -> enrollment.findViewById(R.id.btn_begin) != null);
        enrollment.findViewById(R.id.btn_begin).performClick();
        Jobs.until(() -> enrollment.findViewById(R.id.et_name) != null);
        ((EditText) enrollment.findViewById(R.id.et_phone)).setText("0901234567");
        ((EditText) enrollment.findViewById(R.id.et_designation)).setText("Clerk");
        enrollment.findViewById(R.id.btn_proceed).performClick();
        assertEquals(context.getString(R.string.please_enter_all_required_fields), ShadowToast.getTextOfLatestToast());

        ((EditText) enrollment.findViewById(R.id.et_name)).setText("An");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        enrollment.findViewById(R.id.btn_proceed).performClick();
        Jobs.until(() -> enrollment.findViewById(R.id.et_name) == null);
        ((RecyclerView) enrollment.findViewById(R.id.rv_enrollment_steps)).scrollToPosition(1);
        Jobs.until(() -> find(enrollment, "Placement test") != null);
        ((View) find(enrollment, "Placement test").getParent()).findViewById(R.id.btn_begin).performClick();
        Intent test = Jobs.started(PlacementTestActivity.class);
        assertEquals("ep-placement", test.getStringExtra("evaluation_plan_id"));
    }

    @Test
    public void aGuestIsSentToSignInAndAMemberStartsTheLevelsFreeTrial() throws Exception {
        Intent level = ProgramDetailActivity.Companion.newInstanceOpenLevel(context, "p1", "l1", "b1");
        Activity guest = Robolectric.buildActivity(ProgramDetailActivity.class, level).setup().get();
        Jobs.until(() -> guest.findViewById(R.id.btn_join_trial) != null);
        guest.findViewById(R.id.btn_join_trial).performClick();
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        assertNull(Jobs.started(FreeTrialStartedActivity.class));
        guest.findViewById(R.id.btn_enroll).performClick();
        assertNotNull(Jobs.started(SignInActivity.class));

        QuizJobsTest.signIn(server, "an@example.com", "secret-an");
        Activity member = Robolectric.buildActivity(ProgramDetailActivity.class, level).setup().get();
        Jobs.until(() -> member.findViewById(R.id.btn_join_trial) != null);
        member.findViewById(R.id.btn_join_trial).performClick();
        Intent started = Jobs.started(FreeTrialStartedActivity.class);
        assertNotNull(started);
        Robolectric.buildActivity(FreeTrialStartedActivity.class, started).setup();
    }

    @Test
    public void batchesOfTheLevelAreListedAndOneGoesToCheckout() throws Exception {
        Activity batches = Robolectric.buildActivity(ToeicBatchActivity.class,
                ToeicBatchActivity.Companion.newInstance(context, "l1", "p1", "")).setup().get();
        Jobs.until(() -> find(batches, "TOEIC 450+ January batch") != null);
        assertNull(find(batches, "TOEIC 650+ February batch"));
        batches.findViewById(R.id.btn_buy_now).performClick();
        Intent checkout = Jobs.started(CheckoutActivity.class);
        assertEquals("b1", ((CourseCheckoutInfo) checkout.getParcelableExtra(BundleKeys.INSTANCE.getCOURSE())).getProductId());
    }
}
