package topica.edumall.edu.vn.userstory.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowAlertDialog;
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
        ContextFunctionsKt.stopKoin();
    }

    private Activity continueWith(String email) {
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((DefaultEditTextView) signUp.findViewById(R.id.email)).setText(email);
        signUp.findViewById(R.id.sign_in).performClick();
        return signUp;
    }

    @Test
    public void signUpByEmailLinkThenPasswordOpensTheMarketChoice() throws Exception {
        continueWith("new@example.com");
        Intent confirm = Jobs.started(ConfirmEmailActivity.class);
        assertNotNull(confirm);
        Robolectric.buildActivity(ConfirmEmailActivity.class, confirm).setup();
        String link = FirebaseAuth.getInstance().getOutbox().get("new@example.com");
        assertTrue(link, link.contains("mode=signIn"));

        Robolectric.buildActivity(CheckEmailActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent password = Jobs.started(SignUpPasswordActivity.class);
        assertEquals("new@example.com", password.getStringExtra(BundleKeys.INSTANCE.getTOKEN()));

        Activity choose = Robolectric.buildActivity(SignUpPasswordActivity.class, password).setup().get();
        ((DefaultEditTextView) choose.findViewById(R.id.password)).setText("new-secret");
        choose.findViewById(R.id.continue_button).performClick();
        assertNotNull(Jobs.started(CountryCodeActivity.class));
        assertTrue(new GlobalPref(context).isLoggedIn());
    }

    @Test
    public void aTakenEmailIsRefusedAndAShortPasswordToo() throws Exception {
        continueWith("an@example.com");
        Jobs.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        Activity choose = Robolectric.buildActivity(SignUpPasswordActivity.class,
                SignUpPasswordActivity.Companion.newInstance(context, "someone@example.com")).setup().get();
        ((DefaultEditTextView) choose.findViewById(R.id.password)).setText("abcdef");
        choose.findViewById(R.id.continue_button).performClick();
        Jobs.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.password_validate_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhoneIsConfirmedByTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        String phone = "+84911222333";
        Activity otp = Robolectric.buildActivity(ConfirmOTPActivity.class, ConfirmOTPActivity.Companion.newInstance(context, phone)).setup().get();
        Jobs.until(() -> FirebaseAuth.getInstance().getOutbox().containsKey(phone));
        String code = FirebaseAuth.getInstance().getOutbox().get(phone);
        EditText pin = otp.findViewById(R.id.otp);
        pin.setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.confirm).performClick();
        Jobs.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.code_not_confirmed), ShadowToast.getTextOfLatestToast());

        pin.setText(code);
        otp.findViewById(R.id.confirm).performClick();
        Jobs.until(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertEquals(phone, shadowOf(otp).getResultIntent().getStringExtra(BundleKeys.INSTANCE.getTOKEN()));
    }
}
