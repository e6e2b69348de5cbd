/*
 * Exercises password recovery and change: a reset link sent by email, a reset confirmed by a
 * one-time code sent to the phone, and a change started from basic information. Each path ends on
 * ChangePasswordActivity through changeTo, which must close with RESULT_OK, and some tests then
 * sign in again with the new password. The email path reads the link the app sent from
 * FirebaseAuth's outbox and opens it with Jobs.open; the phone paths feed ConfirmOTPActivity's
 * result back to the screen that started it with receiveResult. Each test starts its own
 * BackendServer and stops it and Koin afterwards.
 */
package topica.edumall.edu.vn.userstory.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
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
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInformationActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    private BackendServer server;
    /**
     * The application context, used to store the email that the expired-link test relies on.
     */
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

    /** Signs in on the sign-in screen by phone, as a user does; gives the screen. */
    private Activity signInByPhone(String phone, String password) {
        // Switches the sign-in screen to its phone form before filling the phone and password
        // fields.
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(signIn.findViewById(R.id.sign_in_phone));
        ((DefaultEditTextView) signIn.findViewById(R.id.phone)).setText(phone);
        ((DefaultEditTextView) signIn.findViewById(R.id.password)).setText(password);
        Jobs.tap(signIn.findViewById(R.id.sign_in));
        return signIn;
    }

    /** Agrees to the terms, then taps confirm (it stays disabled until the terms are agreed to). */
    private static void agreeAndConfirm(Activity enter) {
        // Confirm must start disabled; it is enabled only by agreeing to the terms.
        assertFalse(enter.findViewById(R.id.confirm).isEnabled());
        Jobs.tap(enter.findViewById(R.id.checkbox_agree_terms));
        Jobs.tap(enter.findViewById(R.id.confirm));
    }

    /** Types the new password on the change-password screen and waits until it closes with success. */
    private static void changeTo(Intent started, String password) throws Exception {
        // Built from the intent the caller expects ChangePasswordActivity to have been started
        // with, such as one carrying the phone token.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, started).setup().get();
        ((DefaultEditTextView) change.findViewById(R.id.et_change_password)).setText(password);
        // Lets a second pass on the main looper so that the tap comes a second after the screen
        // opened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.tap(change.findViewById(R.id.change));
        Jobs.until(change::isFinishing);
        // A successful change finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void forgotPasswordByEmailLinkSetsTheNewPasswordForSignIn() throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(signIn.findViewById(R.id.forgot_password));
        Activity enter = Robolectric.buildActivity(EnterEmailActivity.class, Jobs.started(EnterEmailActivity.class)).setup().get();
        ((DefaultEditTextView) enter.findViewById(R.id.email)).setText("binh@example.com");
        agreeAndConfirm(enter);
        // ConfirmEmailActivity only has to be set up; the test goes on from the link the app sent.
        Robolectric.buildActivity(ConfirmEmailActivity.class, Jobs.started(ConfirmEmailActivity.class)).setup();
        // The link sent to that address is read from FirebaseAuth's outbox and must be a
        // reset-password link.
        String link = FirebaseAuth.getInstance().getOutbox().get("binh@example.com");
        assertTrue(link, link.contains("mode=resetPassword"));

        // Opening the link lands on CheckEmailActivity, which goes on to start
        // ChangePasswordActivity.
        assertEquals(CheckEmailActivity.class, Jobs.open(link).getClass());
        changeTo(Jobs.started(ChangePasswordActivity.class), "binh-new-secret");

        // A fresh sign-in with the new password must reach home, which shows the change was
        // stored.
        Activity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((DefaultEditTextView) again.findViewById(R.id.email)).setText("binh@example.com");
        ((DefaultEditTextView) again.findViewById(R.id.password)).setText("binh-new-secret");
        Jobs.tap(again.findViewById(R.id.sign_in));
        assertNotNull(Jobs.started(HomeActivity.class));
    }

    @Test
    public void aUsedOrUnknownResetLinkIsRefusedAsExpiredAndOffersANewOne() throws Exception {
        // The stored email is what the offer of a new link is sent with, as the last check shows.
        new GlobalPref(context).setEmail("binh@example.com");
        // An unknown oobCode must be refused with a dialog that treats the link as expired.
        Jobs.open("https://dynamic.example/?mode=resetPassword&oobCode=unknown");
        Jobs.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button asks for a new link, and ConfirmEmailActivity is started with the
        // stored email.
        Jobs.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("binh@example.com", Jobs.started(ConfirmEmailActivity.class).getStringExtra(BundleKeys.INSTANCE.getEMAIL()));
    }

    @Test
    public void forgotPasswordByPhoneConfirmsTheNumberThenChangesThePassword() throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(signIn.findViewById(R.id.sign_in_phone));
        // Forgot password from the phone form leads to EnterPhoneActivity rather than the email
        // screen.
        Jobs.tap(signIn.findViewById(R.id.forgot_password));
        Activity enter = Robolectric.buildActivity(EnterPhoneActivity.class, Jobs.started(EnterPhoneActivity.class)).setup().get();
        ((DefaultEditTextView) enter.findViewById(R.id.phone)).setText("+84907654321");
        agreeAndConfirm(enter);
        Intent otp = Jobs.started(ConfirmOTPActivity.class);
        assertEquals("+84907654321", otp.getStringExtra(BundleKeys.INSTANCE.getPHONE_NUMBER()));
        // Feeds a successful code result back to the screen that started ConfirmOTPActivity, with
        // the phone number as its token.
        shadowOf(enter).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra(BundleKeys.INSTANCE.getTOKEN(), "+84907654321"));
        Intent change = Jobs.started(ChangePasswordActivity.class);
        // The token returned by the code screen is passed on to ChangePasswordActivity.
        assertEquals("+84907654321", change.getStringExtra(BundleKeys.INSTANCE.getTOKEN()));
        changeTo(change, "binh-phone-secret");
    }

    @Test
    public void aPhoneUserChangesThePasswordFromBasicInfo() throws Exception {
        signInByPhone("+84907654321", "secret-binh");
        assertNotNull(Jobs.started(HomeActivity.class));
        Activity basic = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        EditText mobile = basic.findViewById(R.id.etMobileNumber);
        // The number loads from the server, and changing the password needs it to send the code.
        Jobs.until(() -> mobile.getText().length() > 0);
        // A second passes before the tap, as in changeTo.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // For a user signed in by phone, changing the password starts with a one-time code sent to
        // that number.
        Jobs.tap(basic.findViewById(R.id.rlProfileBasicInfoChangePassContainer));
        Intent otp = Jobs.started(ConfirmOTPActivity.class);
        assertEquals("+84907654321", otp.getStringExtra(BundleKeys.INSTANCE.getPHONE_NUMBER()));
        shadowOf(basic).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra(BundleKeys.INSTANCE.getTOKEN(), "+84907654321"));
        changeTo(Jobs.started(ChangePasswordActivity.class), "binh-basic-secret");

        // Signing in by phone with the new password must reach home.
        signInByPhone("+84907654321", "binh-basic-secret");
        assertNotNull(Jobs.started(HomeActivity.class));
    }
}
