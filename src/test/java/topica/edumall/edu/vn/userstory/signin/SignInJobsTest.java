/*
 * Checks each way into the app from the sign-in screen against a stub backend: email, phone,
 * Google, Facebook, skipping as a guest, and routing at start-up. A fresh server is started before
 * each test and Koin is cleared after it. Success is judged by the Home start Robolectric recorded
 * and by the session GlobalPref stores. Failed sign-ins are followed through the dialog they show,
 * and bad input through its toast. The Google and Facebook tests answer the sign-in screens'
 * results by hand with receiveResult.
 */
package topica.edumall.edu.vn.userstory.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.facebook.FacebookActivity;
import com.facebook.login.FacebookLoginScreen;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.HashSet;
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
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity;
import topica.edumall.edu.vn.userstory.password.views.EnterEmailActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;
import topica.edumall.edu.vn.userstory.signup.views.SignUpActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // No one is signed in here; each test signs in, or not, itself.
        server = Jobs.server();
    }

    @After
    public void stop() {
        server.stop();
        // Clears Koin's global container so the next test's app can start it again.
        ContextFunctionsKt.stopKoin();
    }

    /**
     * Builds a new sign-in screen on each call, fills both fields and taps sign in without
     * waiting. The caller checks the outcome.
     */
    private Activity signIn(String email, String password) {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((DefaultEditTextView) activity.findViewById(R.id.email)).setText(email);
        ((DefaultEditTextView) activity.findViewById(R.id.password)).setText(password);
        Jobs.tap(activity.findViewById(R.id.sign_in));
        return activity;
    }

    /** Taps the first button of the dialog that the failed sign-in shows, once it offers the given way on. */
    private static void takeTheOffer(String offer) throws Exception {
        // The dialog appears only after the backend answers, so the test waits until it is both
        // created and showing.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView first = ShadowDialog.getLatestDialog().findViewById(R.id.btn_first);
        // The first button's text shows which way on was offered, reset or sign-up.
        assertEquals(offer, first.getText().toString());
        Jobs.tap(first);
    }

    @Test
    public void signInByEmailStoresTheSessionAndMarketThenOpensHome() throws Exception {
        signIn("an@example.com", "secret-an");
        assertNotNull(Jobs.started(HomeActivity.class));
        GlobalPref pref = new GlobalPref(context);
        assertTrue(pref.isLoggedIn());
        assertEquals("u1", pref.getUserId());
        // Besides the session, the backend's market fields for this user are stored.
        assertEquals("vi", pref.getProductSource());
        assertEquals("vn", pref.getCountryCode());
    }

    @Test
    public void signInByPhoneSendsTheFullNumberThenOpensHome() throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(activity.findViewById(R.id.sign_in_phone));
        // typed as a user types it: the picker starts at the first market, +84
        ((TextView) activity.findViewById(R.id.phone).findViewById(R.id.edit_text)).setText("0907654321");
        ((DefaultEditTextView) activity.findViewById(R.id.password)).setText("secret-binh");
        Jobs.tap(activity.findViewById(R.id.sign_in));
        assertNotNull(Jobs.started(HomeActivity.class));
        // The phone number and password sign in a different account, u2.
        assertEquals("u2", new GlobalPref(context).getUserId());
    }

    @Test
    public void aWrongPasswordOffersTheResetAndAnUnknownEmailOffersSignUp() throws Exception {
        signIn("an@example.com", "wrong-password");
        // A wrong password is answered with a dialog offering the reset, and tapping it opens the
        // email entry screen.
        takeTheOffer(context.getString(R.string.forgot_password));
        assertNotNull(Jobs.started(EnterEmailActivity.class));
        // A failed attempt stores no session.
        assertFalse(new GlobalPref(context).isLoggedIn());

        signIn("nobody@example.com", "some-password");
        takeTheOffer(context.getString(R.string.create_a_new_account));
        assertNotNull(Jobs.started(SignUpActivity.class));
    }

    @Test
    public void shortPasswordsAndMalformedEmailsAreRefusedBeforeSending() throws Exception {
        // Five characters are refused, and so is an address without @; the toast shows each
        // reason.
        signIn("an@example.com", "12345");
        assertEquals(context.getString(R.string.password_validate_error), ShadowToast.getTextOfLatestToast());
        signIn("an-at-example.com", "secret-an");
        assertEquals(context.getString(R.string.email_incorrect), ShadowToast.getTextOfLatestToast());
        // Neither attempt got as far as Home.
        assertNull(Jobs.started(HomeActivity.class));
    }

    @Test
    public void googleSignInExchangesItsIdTokenThroughFirebaseForASession() throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(activity.findViewById(R.id.sign_in_google));
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Builds an account whose ID token is the one the backend expects; the assertion confirms
        // which argument carries it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "google-id-token-an", "an@example.com",
                "An Nguyen", "An", "Nguyen", null, 0L, "an", new HashSet<>());
        assertEquals("google-id-token-an", account.getIdToken());
        // Hands the account back as if the Google screen had returned it, under the extra key the
        // app reads.
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertNotNull(Jobs.started(HomeActivity.class));
        assertEquals("u1", new GlobalPref(context).getUserId());
    }

    @Test
    public void facebookSignInAfterConsentExchangesItsTokenThroughFirebaseForASession() throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(activity.findViewById(R.id.sign_in_facebook));
        // Facebook sign-in shows a consent dialog first; its first button agrees and starts the
        // Facebook screen.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_first));
        Intent facebook = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // Answers the Facebook screen's intent with a signed-in result carrying the given token.
        shadowOf(activity).receiveResult(facebook, Activity.RESULT_OK, FacebookLoginScreen.signedIn(facebook, "facebook-token-new"));
        assertNotNull(Jobs.started(HomeActivity.class));
        assertTrue(new GlobalPref(context).isLoggedIn());
    }

    @Test
    public void skipBrowsesAsAGuest() throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The skip button opens Home without storing a session.
        Jobs.tap(activity.findViewById(R.id.option_button_text));
        assertNotNull(Jobs.started(HomeActivity.class));
        assertFalse(new GlobalPref(context).isLoggedIn());
    }

    @Test
    public void theStartRoutesBySession() throws Exception {
        // With no stored session, the start screen sends the user to sign-in.
        Robolectric.buildActivity(StartupOnBoardingActivity.class).setup();
        assertNotNull(Jobs.started(SignInActivity.class));
        // Stores a session directly, so the second start takes the signed-in route to Home.
        new GlobalPref(context).setLogin("a-session", false);
        Robolectric.buildActivity(StartupOnBoardingActivity.class).setup();
        assertNotNull(Jobs.started(HomeActivity.class));
    }
}
