/*
 * Checks the profile features for a signed-in user on Robolectric: each test starts a
 * BackendServer and signs in, and afterwards the server and Koin are stopped. There are two routes
 * in. home("vn") with profileTab() reaches the Vietnam home's profile tab, whose rows tapRow finds
 * by label. Home in another market with otherMarketProfileScreen reaches ProfileActivity through
 * the Skills tab, and basicInfoPage moves on to its basic info page inside the same navigation
 * host. next() turns the intent that the last tap started into a running screen, and sub-screens
 * such as sign-in, OTP, gallery and login are answered with receiveResult. Saved changes are read
 * back through a fresh ProfileMenuViewModel over the Koin ProfileRepository, not from the form.
 */
package topica.edumall.edu.vn.userstory.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import androidx.navigation.NavController;
import topica.edumall.edu.vn.databinding.ActivityCourseDetailBinding;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.login.FacebookLoginScreen;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.io.ByteArrayInputStream;
import java.security.Permission;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.ProfileEntity;
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState;
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity;
import topica.edumall.edu.vn.data.repositories.ProfileRepository;
import topica.type.FilterOperator;
import topica.type.FilterType;
import topica.edumall.edu.vn.databinding.ProfileBasicInfoFragmentBinding;
import topica.edumall.edu.vn.databinding.ProfileMainFragmentBinding;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.courseactivation.views.ActivateCourseActivity;
import topica.edumall.edu.vn.userstory.courseactivation.views.CourseActivationSuccessActivity;
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import topica.edumall.edu.vn.userstory.myactivity.views.MyActivityList;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrderDetailActivity;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrdersActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.OnBoardingActivity;
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInfoFragment;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInformationActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.views.LinkAccountActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMenuViewModel;
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListV2Activity;
import topica.edumall.edu.vn.userstory.profile.payment.view.ProfilePaymentActivity;
import topica.edumall.edu.vn.userstory.profile.viewmodels.ProfileViewModel;
import topica.edumall.edu.vn.userstory.profile.views.ProfileActivity;
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity;
import topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity;
import topica.edumall.edu.vn.userstory.splash.SplashActivity;

/**
 * The profile jobs, run as the signed-in an@example.com against the backend stand-in, the way a user
 * goes: home's profile tab (Vietnam) or the profile icon on the Skills tab (other markets), then each
 * entry, tapping only views that are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        Jobs.signIn(server, "an@example.com", "secret-an");
    }

    @After
    public void stop() {
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    /**
     * Home in this market. The host's clock starts near 0, and the app's taps drop any that come within
     * a second of it (SafeClickListener), which a device's clock never is: the clock is run past that.
     */
    private HomeActivity home(String market) {
        // The market is stored before HomeActivity is built, so the home built next belongs to
        // that market.
        new GlobalPref(context).setCountryCode(market);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.newInstance(context)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    /** The Vietnam home's profile tab, once it shows the user. */
    private HomeActivity profileTab() throws Exception {
        HomeActivity home = home("vn");
        Jobs.tap(home.findViewById(R.id.menu_profile));
        // tvProfileName may not exist until the tab's view is built, hence the null check before
        // the user's first name is compared.
        Jobs.until(() -> home.findViewById(R.id.tvProfileName) != null && "An".equals(((TextView) home.findViewById(R.id.tvProfileName)).getText().toString()));
        return home;
    }

    /** Taps the profile tab's menu row with this label, scrolling the menu to it. */
    public static void tapRow(HomeActivity home, int label) throws Exception {
        RecyclerView menu = home.findViewById(R.id.rvProfileMenu);
        String text = home.getString(label);
        // Each adapter position is scrolled to in turn and waited on until it has a view holder,
        // since the RecyclerView keeps views only for rows near the screen. The first row whose
        // label matches is tapped. If none matches, an AssertionError names the missing label.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            int position = i;
            menu.scrollToPosition(position);
            Jobs.until(() -> menu.findViewHolderForAdapterPosition(position) != null);
            View row = menu.findViewHolderForAdapterPosition(position).itemView;
            if (text.equals(((TextView) row.findViewById(R.id.tvProfileMenu)).getText().toString())) {
                Jobs.tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The screen that the last tap started, opened as the app opens it. */
    private static <T extends Activity> T next(Class<T> screen) throws Exception {
        // An intent that was never started fails here with the screen's simple name, before any
        // build is tried.
        Intent intent = Jobs.started(screen);
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The other markets' profile screen, opened from the Skills tab's profile icon, once it shows the user. */
    private static ProfileMainFragmentBinding otherMarketProfile(HomeActivity home) throws Exception {
        ProfileMainFragmentBinding binding = otherMarketProfileScreen(home);
        // Both the name and the phone must have loaded before the binding is returned to the
        // caller.
        Jobs.until(() -> "An".equals(binding.profileName.getText().toString()));
        assertEquals("+84901234567", binding.profilePhone.getText().toString());
        return binding;
    }

    /** The other markets' profile screen, as the Skills tab's profile icon opens it. */
    /** Opens the other markets' basic info page from their profile and waits for the user's first name. */
    private static ProfileBasicInfoFragmentBinding basicInfoPage(ProfileMainFragmentBinding profile) throws Exception {
        // The tap navigates inside ProfileActivity's nav host, so the page is found as the host
        // child manager's primary navigation fragment once that fragment is a BasicInfoFragment.
        Jobs.tap(profile.profileBasicInfoListContainer);
        FragmentManager pages = ((ProfileActivity) profile.getRoot().getContext()).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        Jobs.until(() -> pages.getPrimaryNavigationFragment() instanceof BasicInfoFragment);
        // The binding is taken from the fragment's view, and the first-name field must then show
        // the loaded name.
        ProfileBasicInfoFragmentBinding info = DataBindingUtil.findBinding(pages.getPrimaryNavigationFragment().requireView());
        Jobs.until(() -> "An".equals(info.editBasicInfoFirstName.getText().toString()));
        return info;
    }

    private static ProfileMainFragmentBinding otherMarketProfileScreen(HomeActivity home) throws Exception {
        // The profile icon can only be tapped once it exists and is shown, which happens after the
        // Skills tab has built its view.
        Jobs.tap(home.findViewById(R.id.menu_skills));
        Jobs.until(() -> home.findViewById(R.id.iv_profile_icon) != null && home.findViewById(R.id.iv_profile_icon).isShown());
        Jobs.tap(home.findViewById(R.id.iv_profile_icon));
        ProfileActivity activity = next(ProfileActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The binding comes from the nav host's first child fragment, which is the page
        // ProfileActivity opens with.
        return DataBindingUtil.findBinding(host.getChildFragmentManager().getFragments().get(0).requireView());
    }

    /** The device's gallery: the type of the picture that the user picks. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The Vietnam home's profile tab. On a device log-out ends in exitProcess(0), so that the app
     * starts afresh from the splash screen; here that exit is refused, so the JVM lives on and the
     * rest of the path is checked.
     */
    @Test
    public void theProfileTabShowsTheUserAndLogsOut() throws Exception {
        HomeActivity home = profileTab();
        assertEquals("+84901234567", ((TextView) home.findViewById(R.id.tvProfilePhone)).getText().toString());
        // The log-out row asks for confirmation, and its positive button starts the log-out.
        tapRow(home, R.string.profile_basic_info_list_logout_title);
        Jobs.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Stays -1 until an exit is attempted; any value of 0 or more is the status passed to
        // System.exit.
        int[] exit = {-1};
        // checkPermission is overridden to allow every other check, including the later
        // setSecurityManager(null). checkExit records the status and throws, so the JVM keeps
        // running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        // The SecurityException can surface out of Jobs.until when the exit is attempted on the
        // polling thread, so it is caught. The finally block removes the manager so later code can
        // exit normally.
        try {
            Jobs.until(() -> exit[0] >= 0);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        // After the refused exit, the user is logged out and the splash screen has been started.
        assertFalse(new GlobalPref(context).isLoggedIn());
        assertNotNull(Jobs.started(SplashActivity.class));
    }

    @Test
    public void theInterestsAndCountryEntriesOpenTheirScreens() throws Exception {
        HomeActivity home = profileTab();
        // Each row's tap only starts its screen; the intents are checked without opening the
        // screens.
        tapRow(home, R.string.interests);
        assertNotNull(Jobs.started(OnBoardingActivity.class));
        tapRow(home, R.string.profile_basic_info_list_country_code_title);
        assertNotNull(Jobs.started(CountryCodeActivity.class));
    }

    /** A new Google user gets the default market (Vietnam, English) and a picture, so either market's profile opens and switches the market. */
    @Test
    public void aNewGoogleUserSwitchesToThailandFromTheProfileAndItsProfileOffersTheWayBack() throws Exception {
        new GlobalPref(context).setLogout(); // the sign-in screen is a signed-out user's
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Jobs.tap(signIn.findViewById(R.id.sign_in_google));
        Intent google = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // The account comes back under the googleSignInAccount extra, built by
        // GoogleSignInAccount.zaa with its own id token and e-mail.
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("2",
                "google-id-token-dao", "dao@example.com", "Dao Vu", "Dao", "Vu", null, 0L, "dao", new HashSet<>())));
        HomeActivity home = next(HomeActivity.class);
        // A new user gets the product source en.
        assertEquals("en", new GlobalPref(context).getProductSource());
        // The clock is run past the first second again, as in home(), so the next tap is not
        // dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.tap(home.findViewById(R.id.menu_profile));
        Jobs.until(() -> home.findViewById(R.id.rvProfileMenu) != null);
        tapRow(home, R.string.profile_basic_info_list_country_code_title);
        CountryCodeActivity market = next(CountryCodeActivity.class);
        // The second country row is picked. Done then starts StartupOnBoardingActivity, which,
        // once set up, starts the new HomeActivity.
        Jobs.tap(((RecyclerView) market.findViewById(R.id.country_list)).getChildAt(1));
        Jobs.tap(market.findViewById(R.id.country_lang_done));
        Robolectric.buildActivity(StartupOnBoardingActivity.class, Jobs.started(StartupOnBoardingActivity.class)).setup();
        HomeActivity thailand = next(HomeActivity.class);
        assertEquals("th", new GlobalPref(context).getCountryCode());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ProfileMainFragmentBinding profile = otherMarketProfileScreen(thailand);
        // Asking with the ProfileActivity as owner returns the ProfileViewModel the screen holds.
        // Its live picture URL must come to end in .png.
        ProfileViewModel picture = new ViewModelProvider((ProfileActivity) profile.getRoot().getContext()).get(ProfileViewModel.class);
        Jobs.until(() -> picture.getLiveProfileUrl().getValue().endsWith(".png"));
        assertTrue(picture.getLiveProfileUrl().getValue().endsWith(".png"));
        assertEquals("Dao", profile.profileName.getText().toString()); // named by the identity its token gives
        Jobs.tap(profile.countryCodeContainer);
        assertNotNull(Jobs.started(CountryCodeActivity.class));
    }

    @Test
    public void aNewNameAndPictureAreSaved() throws Exception {
        tapRow(profileTab(), R.string.profile_list_basic_info_content);
        BasicInformationActivity activity = next(BasicInformationActivity.class);
        EditText firstName = activity.findViewById(R.id.etFirstName);
        Jobs.until(() -> "An".equals(firstName.getText().toString()));
        firstName.setText("Binh");
        // The gender field opens a list dialog; item 1 is clicked, and 1 is the gender later read
        // back.
        Jobs.tap(activity.findViewById(R.id.etGender));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.tap(activity.findViewById(R.id.ivProfileImage));
        // The picked picture is a content URI under the gallery authority: Gallery gives its type,
        // and three bytes are registered as its contents.
        Uri picture = Uri.parse("content://gallery/me.png");
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The picker started by the picture tap is answered with that URI as its data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        Jobs.tap(activity.findViewById(R.id.save));
        Jobs.until(() -> context.getString(R.string.profile_updated_success).equals(ShadowToast.getTextOfLatestToast()));
        // A new view model over the Koin repository loads the profile again, so the checks see
        // what the backend saved rather than the form.
        ProfileMenuViewModel reread = new ProfileMenuViewModel(KoinJavaComponent.get(ProfileRepository.class));
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        // Only a ResourceState.Success carries a body; any other state makes this cast throw.
        ProfileEntity saved = ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody();
        assertEquals("Binh", saved.getFirstName());
        assertEquals(1, saved.getGender());
        // The stored avatar URL ends with the picked file's name, me.png.
        assertTrue(saved.getAvatar().getUrl().endsWith("-me.png"));
    }

    /** Either market's basic info opens the gallery at a tap on the picture, with no storage permission (recent Android never grants it). */
    @Test
    public void thePictureOpensTheGalleryWithoutTheStoragePermission() throws Exception {
        tapRow(profileTab(), R.string.profile_list_basic_info_content);
        BasicInformationActivity activity = next(BasicInformationActivity.class);
        Jobs.until(() -> "An".equals(((EditText) activity.findViewById(R.id.etFirstName)).getText().toString()));
        Jobs.tap(activity.findViewById(R.id.ivProfileImage));
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

        // The second half switches to market th and taps the picture on ProfileActivity's basic
        // info page, where ProfileActivity itself starts the pick.
        ProfileMainFragmentBinding profile = otherMarketProfile(home("th"));
        ProfileBasicInfoFragmentBinding info = basicInfoPage(profile);
        Jobs.tap(info.profileImage);
        assertEquals(Intent.ACTION_PICK, shadowOf((ProfileActivity) profile.getRoot().getContext()).getNextStartedActivity().getAction());
    }

    /** A new phone number is saved once its code is confirmed; one who signed in by e-mail changes the password after confirming that e-mail. */
    @Test
    public void aNewPhoneIsConfirmedByCodeAndAPasswordChangeByEmail() throws Exception {
        tapRow(profileTab(), R.string.profile_list_basic_info_content);
        BasicInformationActivity activity = next(BasicInformationActivity.class);
        EditText phone = activity.findViewById(R.id.etMobileNumber);
        Jobs.until(() -> "+84901234567".equals(phone.getText().toString()));
        phone.setText("+84909999999");
        // The done action on the number field submits it, which starts ConfirmOTPActivity instead
        // of saving at once.
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent otp = Jobs.started(ConfirmOTPActivity.class);
        // The code screen's result carries the confirmed number under the TOKEN extra. Only after
        // that does the number get saved and the updated toast appear.
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra(BundleKeys.INSTANCE.getTOKEN(), "+84909999999"));
        Jobs.until(() -> context.getString(R.string.updated).equals(ShadowToast.getTextOfLatestToast()));
        ProfileMenuViewModel reread = new ProfileMenuViewModel(KoinJavaComponent.get(ProfileRepository.class));
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        assertEquals("+84909999999", ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody().getPhoneNumber());
        // The user signed in with e-mail and password, so the change-password row starts
        // ConfirmEmailActivity carrying that e-mail.
        Jobs.tap(activity.findViewById(R.id.rlProfileBasicInfoChangePassContainer));
        assertEquals("an@example.com", Jobs.started(ConfirmEmailActivity.class).getStringExtra(BundleKeys.INSTANCE.getEMAIL()));
    }

    /** The other markets' basic info is a page of the profile screen: it shows the user's fields, and a new last name is saved. */
    @Test
    public void theOtherMarketsBasicInfoShowsTheFieldsAndSavesANewLastName() throws Exception {
        ProfileBasicInfoFragmentBinding info = basicInfoPage(otherMarketProfile(home("th")));
        // Only the last name changes; it is saved with the page's save button and read back
        // through a fresh view model.
        info.editBasicInfoLastName.setText("Tran");
        Jobs.tap(info.save);
        Jobs.until(() -> context.getString(R.string.profile_updated_success).equals(ShadowToast.getTextOfLatestToast()));
        ProfileMenuViewModel reread = new ProfileMenuViewModel(KoinJavaComponent.get(ProfileRepository.class));
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        assertEquals("Tran", ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody().getLastName());
    }

    @Test
    public void aWishlistItemIsRemoved() throws Exception {
        new GlobalPref(context).setUserInterestSlug("graphic-design");
        tapRow(profileTab(), R.string.profile_basic_info_list_wishlist_title);
        WishListV2Activity activity = next(WishListV2Activity.class);
        RecyclerView list = activity.findViewById(R.id.rv_wishlist);
        // One wishlist item is listed. Removing it from its menu dialog hides the list, shows a
        // message in its place and lists one suggested course.
        Jobs.until(() -> list.getChildCount() == 1);
        Jobs.tap(list.getChildAt(0).findViewById(R.id.ivMore));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wl_remove));
        TextView message = activity.findViewById(R.id.machine_lea);
        Jobs.until(() -> message.isShown());
        assertTrue(message.getText().length() > 0);
        assertEquals(View.GONE, list.getVisibility());
        RecyclerView suggestions = activity.findViewById(R.id.suggested_course_list);
        Jobs.until(() -> suggestions.getChildCount() == 1);
        assertEquals(1, suggestions.getChildCount());
    }

    /** The profile repository's suggestions are those its filter asks for (programs here), not the query's own courses. */
    @Test
    public void suggestedCoursesFollowTheFilterAskedFor() throws Exception {
        ProfileRepository repository = KoinJavaComponent.get(ProfileRepository.class);
        java.util.List<FilterType> programs = java.util.List.of(FilterType.builder().column("type").operator(FilterOperator.EQ).values(java.util.List.of("program")).build());
        // Calls the suspend getSuggestedCourses from Java: runBlocking passes its continuation as
        // the last argument and blocks until the list arrives.
        java.util.List<SuggestedCourseEntity> found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> repository.getSuggestedCourses(scope, programs, java.util.List.of(), next));
        assertEquals("TOEIC program", found.get(0).getTitle());
    }

    /** The other markets' wishlist lists its items as rows; one is removed from its row's menu. */
    @Test
    public void theOtherMarketsWishlistRemovesAnItem() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profileWishlistContainer);
        WishListActivity activity = next(WishListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_wishlist);
        Jobs.until(() -> list.getChildCount() == 1);
        // The row's more icon opens the menu dialog; after the removal, the empty layout is shown.
        Jobs.tap(list.getChildAt(0).findViewById(R.id.more));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wl_remove));
        View empty = activity.findViewById(R.id.empty_layout);
        Jobs.until(empty::isShown);
        assertTrue(empty.isShown());
    }

    /** A completed order shows the price paid; a failed one offers buying again, which opens checkout. */
    @Test
    public void ordersShowTheirStatusAndAFailedOneIsBoughtAgain() throws Exception {
        tapRow(profileTab(), R.string.profile_basic_info_list_my_orders_title);
        MyOrdersActivity activity = next(MyOrdersActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_myorder);
        // Two orders are listed, the completed one first and the failed one second. Only the
        // failed row shows its buy button.
        Jobs.until(() -> list.getChildCount() == 2);
        View completed = list.getChildAt(0);
        View failed = list.getChildAt(1);
        assertEquals(context.getString(R.string.status_payment_completed), ((TextView) completed.findViewById(R.id.status)).getText().toString());
        assertFalse(completed.findViewById(R.id.buy).isShown());
        assertTrue(failed.findViewById(R.id.buy).isShown());
        Jobs.tap(completed);
        MyOrderDetailActivity paid = next(MyOrderDetailActivity.class);
        Jobs.until(() -> paid.findViewById(R.id.sellingprice) != null);
        TextView paidPrice = paid.findViewById(R.id.sellingprice);
        // The completed order's detail must show a selling price starting with 399, the amount
        // paid.
        assertTrue(paidPrice.getText() + " not shown", paidPrice.isShown() && paidPrice.getText().toString().startsWith("399"));
        // The back arrow returns to the list before the failed row is tapped.
        Jobs.tap(paid.findViewById(R.id.ic_left));
        Jobs.tap(failed);
        MyOrderDetailActivity detail = next(MyOrderDetailActivity.class);
        TextView action = detail.findViewById(R.id.gotoLearning);
        // The failed order's action reads buy again, and it starts checkout.
        assertEquals(context.getString(R.string.buy_again), action.getText().toString());
        Jobs.tap(action);
        assertNotNull(Jobs.started(CheckoutActivity.class));
    }

    @Test
    public void myActivityListsACourseViewedAndLiked() throws Exception {
        CourseDetailActivity course = (CourseDetailActivity) CoursePages.fromSearch("Graphic design basics", CourseDetailActivity.class);
        // The like button is reached through the course screen's data binding, and favState
        // turning true confirms the like.
        Jobs.tap(((ActivityCourseDetailBinding) DataBindingUtil.findBinding(course.findViewById(R.id.course_view_pager))).btnLike);
        Jobs.until(() -> Boolean.TRUE.equals(course.viewModel.getFavState().getValue()));
        tapRow(profileTab(), R.string.profile_basic_info_list_activity_title);
        RecyclerView list = next(MyActivityList.class).findViewById(R.id.activity_list_view);
        // My activity then lists three entries, the first with a shown title.
        Jobs.until(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.activity_title).isShown());
    }

    @Test
    public void aGoogleAccountIsUnlinkedAndLinkedAgain() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profileLinksContainer);
        LinkAccountActivity activity = next(LinkAccountActivity.class);
        TextView google = activity.findViewById(R.id.google_username);
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        // While linked, the Google row shows the account's name; this tap unlinks it and the row
        // falls back to the link label.
        Jobs.tap(activity.findViewById(R.id.rl_google));
        Jobs.until(() -> context.getString(R.string.link_account).equals(google.getText().toString()));
        assertEquals(context.getString(R.string.link_account), google.getText().toString());
        Jobs.tap(activity.findViewById(R.id.rl_google));
        // The user takes a moment to choose the account: the link of the app's own session ends first.
        Jobs.until(() -> "Profile Linked".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap's sign-in request is answered with an account built by
        // GoogleSignInAccount.zaa, after which the name shows again.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "google-id-token-an", "an@example.com",
                "An Nguyen", "An", "Nguyen", null, 0L, "an", new HashSet<>());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        assertEquals("An Nguyen", google.getText().toString());
    }

    @Test
    public void aSecondLinkActsOnItsOwnResultsAlone() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profileLinksContainer);
        LinkAccountActivity activity = next(LinkAccountActivity.class);
        TextView google = activity.findViewById(R.id.google_username);
        TextView facebook = activity.findViewById(R.id.fb_username);
        String link = context.getString(R.string.link_account);
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        Jobs.tap(activity.findViewById(R.id.rl_google));
        Jobs.until(() -> link.equals(google.getText().toString()));
        Jobs.tap(activity.findViewById(R.id.rl_google));
        Jobs.until(() -> "Profile Linked".equals(ShadowToast.getTextOfLatestToast()));
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.zaa("1", "google-id-token-an", "an@example.com", "An Nguyen", "An", "Nguyen", null, 0L, "an", new HashSet<>())));
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        // The second unlink and the second link show nothing until their own answers come.
        int toasts = ShadowToast.shownToastCount();
        Jobs.tap(activity.findViewById(R.id.rl_google));
        assertEquals(toasts, ShadowToast.shownToastCount());
        Jobs.until(() -> link.equals(google.getText().toString()));
        // The Facebook tap adds one toast at once and a second one later; the login result brings
        // a third.
        Jobs.tap(activity.findViewById(R.id.rl_facebook));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        Jobs.until(() -> ShadowToast.shownToastCount() == toasts + 2);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // FacebookLoginScreen.signedIn builds the login result for the intent the screen started,
        // carrying the given token.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, FacebookLoginScreen.signedIn(login, "facebook-token-an"));
        Jobs.until(() -> "An Nguyen".equals(facebook.getText().toString()));
        assertEquals("An Nguyen", facebook.getText().toString());
        assertEquals(link, google.getText().toString()); // the Google token of the first link is not sent again
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
    }

    @Test
    public void aFacebookLoginLeftWithoutSigningInTellsTheLinkFailed() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profileLinksContainer);
        LinkAccountActivity activity = next(LinkAccountActivity.class);
        Jobs.until(() -> "An Nguyen".equals(((TextView) activity.findViewById(R.id.google_username)).getText().toString()));
        Jobs.tap(activity.findViewById(R.id.rl_facebook));
        Jobs.until(() -> "Profile Linked".equals(ShadowToast.getTextOfLatestToast()));
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Leaving the login with RESULT_CANCELED and no data must end in the failure toast with
        // the row still on the link label.
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        Jobs.until(() -> "Profile couldn't be linked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Profile couldn't be linked", ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.link_account), ((TextView) activity.findViewById(R.id.fb_username)).getText().toString());
    }

    @Test
    public void theLinkedAccountsStayShownAndLinkAfterTheScreenIsRecreated() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profileLinksContainer);
        ActivityController<LinkAccountActivity> screen = Robolectric.buildActivity(LinkAccountActivity.class, Jobs.started(LinkAccountActivity.class)).setup();
        Jobs.until(() -> "An Nguyen".equals(((TextView) screen.get().findViewById(R.id.google_username)).getText().toString()));
        // recreate() destroys the screen and builds a new instance. The Google name is asserted
        // without a wait, so it must be shown from the state kept across recreation.
        LinkAccountActivity activity = screen.recreate().get();
        assertEquals("An Nguyen", ((TextView) activity.findViewById(R.id.google_username)).getText().toString());
        Jobs.tap(activity.findViewById(R.id.rl_facebook));
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The Facebook link runs on the new instance, which receives the login result.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, FacebookLoginScreen.signedIn(login, "facebook-token-an"));
        TextView facebook = activity.findViewById(R.id.fb_username);
        Jobs.until(() -> "An Nguyen".equals(facebook.getText().toString()));
        assertEquals("An Nguyen", facebook.getText().toString());
    }

    @Test
    public void theSavedCardIsListed() throws Exception {
        Jobs.tap(otherMarketProfile(home("th")).profilePaymentListContainer);
        RecyclerView list = next(ProfilePaymentActivity.class).findViewById(R.id.list);
        Jobs.until(() -> list.getChildCount() == 1);
        // One saved card is listed, titled by its brand, with its number masked down to the last
        // four digits, 4242.
        assertEquals("Visa", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("**** 4242", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void aCourseIsActivatedByCodeAndBadCodesAreRefused() throws Exception {
        tapRow(profileTab(), R.string.profile_basic_info_list_activate_course_title);
        ActivateCourseActivity activity = next(ActivateCourseActivity.class);
        DefaultEditTextView code = activity.findViewById(R.id.activate_code);
        TextView error = activity.findViewById(R.id.error_text);
        View button = activity.findViewById(R.id.activate_your_course_btn);
        // The first two refusals are asserted right after the tap with no wait, so both the empty
        // code and ACT-C4-2026 are turned down by the screen itself.
        Jobs.tap(button);
        assertEquals(context.getString(R.string.enter_activation_code), error.getText().toString());
        code.setText("ACT-C4-2026");
        Jobs.tap(button);
        assertEquals(context.getString(R.string.activation_code_invalid), error.getText().toString());
        code.setText("WRONG-CODE");
        Jobs.tap(button);
        // WRONG-CODE is refused by the backend, whose message appears only after the wait.
        Jobs.until(() -> error.getText().toString().contains("not valid"));
        assertEquals("The activation code is not valid", error.getText().toString());
        code.setText("ACT-C4-26");
        Jobs.tap(button);
        // ACT-C4-26 is accepted, and the success screen lists one activated course.
        CourseActivationSuccessActivity done = next(CourseActivationSuccessActivity.class);
        RecyclerView courses = done.findViewById(R.id.activation_list);
        Jobs.until(() -> courses.getChildCount() == 1);
        assertEquals(1, courses.getChildCount());
    }
}
