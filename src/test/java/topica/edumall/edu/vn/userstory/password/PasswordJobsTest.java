package topica.edumall.edu.vn.userstory.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.email.CheckEmailActivity;
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity;
import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity;
import topica.edumall.edu.vn.userstory.password.views.EnterEmailActivity;
import topica.edumall.edu.vn.userstory.password.views.EnterPhoneActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void forgotPasswordByEmailLinkSetsTheNewPasswordForSignIn() throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.forgot_password).performClick();
        Activity enter = Robolectric.buildActivity(EnterEmailActivity.class, Jobs.started(EnterEmailActivity.class)).setup().get();
        ((DefaultEditTextView) enter.findViewById(R.id.email)).setText("binh@example.com");
        enter.findViewById(R.id.confirm).performClick();
        Robolectric.buildActivity(ConfirmEmailActivity.class, Jobs.started(ConfirmEmailActivity.class)).setup();
        String link = FirebaseAuth.getInstance().getOutbox().get("binh@example.com");
        assertTrue(link, link.contains("mode=resetPassword"));

        Robolectric.buildActivity(CheckEmailActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, Jobs.started(ChangePasswordActivity.class)).setup().get();
        ((DefaultEditTextView) change.findViewById(R.id.et_change_password)).setText("binh-new-secret");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        change.findViewById(R.id.change).performClick();
        Jobs.until(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        Activity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((DefaultEditTextView) again.findViewById(R.id.email)).setText("binh@example.com");
        ((DefaultEditTextView) again.findViewById(R.id.password)).setText("binh-new-secret");
        again.findViewById(R.id.sign_in).performClick();
        assertNotNull(Jobs.started(HomeActivity.class));
    }

    @Test
    public void aUsedOrUnknownResetLinkIsRefusedAsExpired() throws Exception {
        new GlobalPref(context).setEmail("binh@example.com");
        Robolectric.buildActivity(CheckEmailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/?mode=resetPassword&oobCode=unknown"))).setup();
        Jobs.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void forgotPasswordByPhoneConfirmsTheNumberThenChangesThePassword() throws Exception {
        Activity enter = Robolectric.buildActivity(EnterPhoneActivity.class).setup().get();
        ((DefaultEditTextView) enter.findViewById(R.id.phone)).setText("+84907654321");
        enter.findViewById(R.id.confirm).performClick();
        Intent otp = Jobs.started(ConfirmOTPActivity.class);
        assertEquals("+84907654321", otp.getStringExtra(BundleKeys.INSTANCE.getPHONE_NUMBER()));
        shadowOf(enter).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra(BundleKeys.INSTANCE.getTOKEN(), "+84907654321"));
        Intent change = Jobs.started(ChangePasswordActivity.class);
        assertEquals("+84907654321", change.getStringExtra(BundleKeys.INSTANCE.getTOKEN()));

        Activity changing = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        ((DefaultEditTextView) changing.findViewById(R.id.et_change_password)).setText("binh-phone-secret");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        changing.findViewById(R.id.change).performClick();
        Jobs.until(changing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(changing).getResultCode());
    }
}
