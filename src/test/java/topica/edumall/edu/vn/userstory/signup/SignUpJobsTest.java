/*
 * Drives the sign-up screens end to end under Robolectric: a test builds a screen, types into its
 * fields, taps its buttons, then builds the next screen from the Intent that Jobs.started returns
 * for that activity. The shared helper continueWith goes from the sign-in screen to the sign-up
 * screen and submits either an e-mail address or a phone number. Links and codes that would go out
 * by e-mail or SMS are read from the FirebaseAuth singleton's outbox. Jobs.until is given a
 * condition for work that lands after a tap, such as a dialog, a toast or a posted callback.
 */
package topica.edumall.edu.vn.userstory.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.email.CheckEmailActivity;
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity;
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity;
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;
import topica.edumall.edu.vn.userstory.signup.views.SignUpActivity;
import topica.edumall.edu.vn.userstory.signup.views.SignUpPasswordActivity;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        server.stop();
        // Stops the global Koin context so none is left over when the next test builds its
        // activities.
        ContextFunctionsKt.stopKoin();
    }

    /** From the sign-in screen's sign-up link, continues with an e-mail address or, with a leading +, a phone number. */
    private Activity continueWith(String contact) throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(signIn.findViewById(R.id.sign_up));
        // The sign-up screen is built from the Intent that the tap started, not launched by the
        // tap itself.
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class, Jobs.started(SignUpActivity.class)).setup().get();
        if (contact.startsWith("+")) {
            Jobs.tap(signUp.findViewById(R.id.sign_in_phone));
            ((DefaultEditTextView) signUp.findViewById(R.id.phone)).setText(contact);
        } else {
            ((DefaultEditTextView) signUp.findViewById(R.id.email)).setText(contact);
        }
        // On the sign-up screen the continue button has the id sign_in.
        Jobs.tap(signUp.findViewById(R.id.sign_in));
        return signUp;
    }

    @Test
    public void signUpByEmailLinkThenPasswordOpensTheMarketChoice() throws Exception {
        continueWith("new@example.com");
        Intent confirm = Jobs.started(ConfirmEmailActivity.class);
        assertNotNull(confirm);
        Robolectric.buildActivity(ConfirmEmailActivity.class, confirm).setup();
        // The sign-in link is never sent; the stub leaves it in the outbox under the address it
        // was requested for.
        String link = FirebaseAuth.getInstance().getOutbox().get("new@example.com");
        assertTrue(link, link.contains("mode=signIn"));

        // Opening the link must land on CheckEmailActivity.
        assertEquals(CheckEmailActivity.class, Jobs.open(link).getClass());
        Intent password = Jobs.started(SignUpPasswordActivity.class);
        // The password screen receives the address under the TOKEN key.
        assertEquals("new@example.com", password.getStringExtra(BundleKeys.INSTANCE.getTOKEN()));

        Activity choose = Robolectric.buildActivity(SignUpPasswordActivity.class, password).setup().get();
        ((DefaultEditTextView) choose.findViewById(R.id.password)).setText("new-secret");
        Jobs.tap(choose.findViewById(R.id.continue_button));
        assertNotNull(Jobs.started(CountryCodeActivity.class));
        assertTrue(new GlobalPref(context).isLoggedIn());
    }

    @Test
    public void aTakenEmailIsRefusedWithSignInOfferedAndAShortPasswordToo() throws Exception {
        continueWith("an@example.com");
        // The refusal shows as a dialog some time after the tap, so the test waits for one before
        // reading its second button.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null);
        TextView signIn = ShadowDialog.getLatestDialog().findViewById(R.id.btn_second);
        assertEquals(context.getString(R.string.sign_in), signIn.getText().toString());
        Jobs.tap(signIn);
        assertNotNull(Jobs.started(SignInActivity.class));

        Activity choose = Robolectric.buildActivity(SignUpPasswordActivity.class,
                SignUpPasswordActivity.Companion.newInstance(context, "someone@example.com")).setup().get();
        ((DefaultEditTextView) choose.findViewById(R.id.password)).setText("abcdef");
        Jobs.tap(choose.findViewById(R.id.continue_button));
        Jobs.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.password_validate_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhoneIsConfirmedByTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        String phone = "+84911222333";
        continueWith(phone);
        Activity otp = Robolectric.buildActivity(ConfirmOTPActivity.class, Jobs.started(ConfirmOTPActivity.class)).setup().get();
        // The code is posted to the main looper, so it is in the outbox only after this wait.
        Jobs.until(() -> FirebaseAuth.getInstance().getOutbox().containsKey(phone));
        String code = FirebaseAuth.getInstance().getOutbox().get(phone);
        EditText pin = otp.findViewById(R.id.otp);
        // Picks a code that surely differs from the one sent: "000000" unless that is the real
        // code, then "111111"; a sent "483920" gives "000000".
        pin.setText(code.equals("000000") ? "111111" : "000000");
        Jobs.tap(otp.findViewById(R.id.confirm));
        Jobs.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.code_not_confirmed), ShadowToast.getTextOfLatestToast());

        // The right code now succeeds because a wrong attempt leaves the verification in place in
        // the FirebaseAuth stub.
        pin.setText(code);
        Jobs.tap(otp.findViewById(R.id.confirm));
        Jobs.until(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // The result carries the phone number under the TOKEN key.
        assertEquals(phone, shadowOf(otp).getResultIntent().getStringExtra(BundleKeys.INSTANCE.getTOKEN()));
    }
}
