/*
 * Covers onboarding against a fresh BackendServer: picking a market and a language, picking
 * interests on the way to home, and editing interests from the profile. Tests sign in through the
 * real sign-in screen, or with Jobs.signIn when they need the token, and then build each next
 * screen from the intent the last one started. The tap helper waits for a RecyclerView row to be
 * bound before tapping it, because lists fill from the server asynchronously.
 */
package topica.edumall.edu.vn.userstory.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleValues;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.OnBoardingActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.StartupInterestActivity;
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class MarketAndInterestsJobsTest {
    private BackendServer server;
    /**
     * The application context, used both to build intents and to read the stored preferences the
     * tests check.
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

    /**
     * Fills in the email and the password on the sign-in screen and taps sign in; the test fails
     * here unless the home screen was started.
     */
    private void signIn(String email, String password) throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((DefaultEditTextView) activity.findViewById(R.id.email)).setText(email);
        ((DefaultEditTextView) activity.findViewById(R.id.password)).setText(password);
        Jobs.tap(activity.findViewById(R.id.sign_in));
        assertNotNull(Jobs.started(HomeActivity.class));
    }

    private static void tap(Activity activity, int list, int position) throws Exception {
        RecyclerView view = activity.findViewById(list);
        // Rows are bound only after the adapter loads, so the test waits until a holder exists at
        // that adapter position.
        Jobs.until(() -> view.findViewHolderForAdapterPosition(position) != null);
        Jobs.tap(view.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theChosenMarketIsSavedThenInterestsArePickedBeforeHome() throws Exception {
        signIn("binh@example.com", "secret-binh");
        Activity market = Robolectric.buildActivity(CountryCodeActivity.class,
                CountryCodeActivity.Companion.getIntent(context, true)).setup().get();
        // The second country row, which the check below expects to be saved as "th".
        tap(market, R.id.country_list, 1);
        tap(market, R.id.language_list, 0);
        Jobs.tap(market.findViewById(R.id.country_lang_done));
        // Done starts the interests screen, and the market has already been stored by the time it
        // opens.
        Activity interests = Robolectric.buildActivity(StartupInterestActivity.class, Jobs.started(StartupInterestActivity.class)).setup().get();
        assertEquals("th", new GlobalPref(context).getCountryCode());

        tap(interests, R.id.interestList, 0);
        Jobs.tap(interests.findViewById(R.id.done));
        assertNotNull(Jobs.started(HomeActivity.class));

        // Signing in again must keep the chosen market as the product source.
        signIn("binh@example.com", "secret-binh");
        assertEquals("th", new GlobalPref(context).getProductSource());
    }

    @Test
    public void turningTheInterestScreenStillWaitsForTheUsersChoice() throws Exception {
        signIn("binh@example.com", "secret-binh");
        // The controller is kept so that the same screen can be recreated, as on a rotation, after
        // its list has loaded.
        ActivityController<StartupInterestActivity> interests = Robolectric.buildActivity(StartupInterestActivity.class).setup();
        RecyclerView list = interests.get().findViewById(R.id.interestList);
        Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        interests.recreate();
        // Recreating the screen must not go on to home; only the user's Done does that.
        assertNull(Jobs.started(HomeActivity.class));
    }

    @Test
    public void doneWithNoInterestPickedSkipsToHome() throws Exception {
        signIn("binh@example.com", "secret-binh");
        Activity interests = Robolectric.buildActivity(StartupInterestActivity.class).setup().get();
        RecyclerView list = interests.findViewById(R.id.interestList);
        // Waits for the interests to load, so Done is tapped on a full list with none selected.
        Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Jobs.tap(interests.findViewById(R.id.done));
        assertNotNull(Jobs.started(HomeActivity.class));
    }

    @Test
    public void theMarketChoiceCanBeSkippedForTheInterests() throws Exception {
        Activity market = Robolectric.buildActivity(CountryCodeActivity.class,
                CountryCodeActivity.Companion.getIntent(context, true)).setup().get();
        // Skipping needs no sign-in and goes straight to the interests screen.
        Jobs.tap(market.findViewById(R.id.skip_marketplace));
        assertNotNull(Jobs.started(StartupInterestActivity.class));
    }

    @Test
    public void interestsAreEditedFromTheProfile() throws Exception {
        signIn("an@example.com", "secret-an");
        Activity edit = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.Companion.newInstance(context, BundleValues.INSTANCE.getPROFILE())).setup().get();
        // Toggles the second interest before saving, so the edit differs from what is stored.
        tap(edit, R.id.interestList, 1);
        Jobs.tap(edit.findViewById(R.id.done_profile));
        Jobs.until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // A saved edit closes the screen and shows the confirmation toast.
        assertEquals(context.getString(R.string.interest_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInterestEditTheServerRefusesIsNotShownAsSaved() throws Exception {
        // Signs in with Jobs.signIn here for the token, which is needed to log the session out
        // behind the screen's back.
        String token = Jobs.signIn(server, "an@example.com", "secret-an");
        Activity edit = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.Companion.newInstance(context, BundleValues.INSTANCE.getPROFILE())).setup().get();
        tap(edit, R.id.interestList, 1);
        Jobs.post(server, token, "mutation { logout { hasLoggedOut } }"); // the session ends meanwhile
        Jobs.tap(edit.findViewById(R.id.done_profile));
        Jobs.until(edit::isFinishing);
        // The save fails, so the screen stays open and no toast is shown.
        assertFalse(edit.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
