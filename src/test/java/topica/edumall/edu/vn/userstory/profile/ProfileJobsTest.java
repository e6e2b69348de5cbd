package topica.edumall.edu.vn.userstory.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.HashSet;
import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import java.io.ByteArrayInputStream;
import static org.robolectric.Shadows.shadowOf;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import java.security.Permission;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import topica.edumall.edu.vn.databinding.ActivityCourseDetailBinding;
import topica.edumall.edu.vn.databinding.ProfileMainFragmentBinding;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.views.LinkAccountActivity;
import topica.edumall.edu.vn.userstory.profile.payment.view.ProfilePaymentActivity;
import topica.edumall.edu.vn.userstory.splash.SplashActivity;
import topica.edumall.edu.vn.userstory.home.views.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity;
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity;
import android.view.inputmethod.EditorInfo;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState;
import topica.edumall.edu.vn.data.entities.ProfileEntity;
import topica.edumall.edu.vn.data.repositories.ProfileRepository;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.courseactivation.views.ActivateCourseActivity;
import topica.edumall.edu.vn.userstory.courseactivation.views.CourseActivationSuccessActivity;
import topica.edumall.edu.vn.userstory.myactivity.views.MyActivityList;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrderDetailActivity;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrdersActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInformationActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMenuViewModel;
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListV2Activity;
import topica.edumall.edu.vn.userstory.profile.views.ProfileActivity;

/** The profile jobs, run as the signed-in an@example.com against the backend stand-in. */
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

    private static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The non-Vietnam profile screen: its menu rows are bound to the view model by data binding. */
    private static ProfileMainFragmentBinding profile(ProfileActivity activity) throws Exception {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ProfileMainFragmentBinding binding = DataBindingUtil.findBinding(host.getChildFragmentManager().getFragments().get(0).requireView());
        Jobs.until(() -> "An".equals(binding.profileName.getText().toString()));
        return binding;
    }

    @Test
    public void theProfileScreenShowsTheUserAndOpensBasicInfo() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ProfileMainFragmentBinding profile = profile(activity);
        assertEquals("+84901234567", profile.profilePhone.getText().toString());
        profile.profileBasicInfoListContainer.performClick();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        Jobs.until(() -> nav.getCurrentDestination().getId() == R.id.basicInfoFragment);
        assertEquals(R.id.basicInfoFragment, nav.getCurrentDestination().getId());
    }

    /**
     * The Vietnam home's profile tab. On a device log-out ends in exitProcess(0), so that the app
     * starts afresh from the splash screen; here that exit is refused, so the JVM lives on and the
     * rest of the path is checked.
     */
    @Test
    public void theProfileTabShowsTheUserAndLogsOut() throws Exception {
        new GlobalPref(context).setCountryCode("vn");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.newInstance(context)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_profile);
        Jobs.until(() -> home.findViewById(R.id.tvProfileName) != null && "An".equals(((TextView) home.findViewById(R.id.tvProfileName)).getText().toString()));
        assertEquals("+84901234567", ((TextView) home.findViewById(R.id.tvProfilePhone)).getText().toString());
        RecyclerView menu = home.findViewById(R.id.rvProfileMenu);
        menu.scrollToPosition(7);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewHolderForAdapterPosition(7).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int[] exit = {-1};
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
        try {
            Jobs.until(() -> exit[0] >= 0);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        assertFalse(new GlobalPref(context).isLoggedIn());
        assertNotNull(Jobs.started(SplashActivity.class));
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

    @Test
    public void aNewNameAndPictureAreSaved() throws Exception {
        BasicInformationActivity activity = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        EditText firstName = activity.findViewById(R.id.etFirstName);
        Jobs.until(() -> "An".equals(firstName.getText().toString()));
        firstName.setText("Binh");
        Jobs.tap(activity.findViewById(R.id.etGender));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.ivProfileImage).performClick();
        Uri picture = Uri.parse("content://gallery/me.png");
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.save).performClick();
        Jobs.until(() -> context.getString(R.string.profile_updated_success).equals(ShadowToast.getTextOfLatestToast()));
        ProfileMenuViewModel reread = new ProfileMenuViewModel(KoinJavaComponent.get(ProfileRepository.class));
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        ProfileEntity saved = ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody();
        assertEquals("Binh", saved.getFirstName());
        assertEquals(1, saved.getGender());
        assertTrue(saved.getAvatar().getUrl().endsWith("-me.png"));
    }

    /** A new phone number is saved once its code is confirmed; one who signed in by e-mail changes the password after confirming that e-mail. */
    @Test
    public void aNewPhoneIsConfirmedByCodeAndAPasswordChangeByEmail() throws Exception {
        BasicInformationActivity activity = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.etMobileNumber);
        Jobs.until(() -> "+84901234567".equals(phone.getText().toString()));
        phone.setText("+84909999999");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent otp = Jobs.started(ConfirmOTPActivity.class);
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra(BundleKeys.INSTANCE.getTOKEN(), "+84909999999"));
        Jobs.until(() -> context.getString(R.string.updated).equals(ShadowToast.getTextOfLatestToast()));
        ProfileMenuViewModel reread = new ProfileMenuViewModel(KoinJavaComponent.get(ProfileRepository.class));
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        assertEquals("+84909999999", ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody().getPhoneNumber());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.rlProfileBasicInfoChangePassContainer).performClick();
        assertEquals("an@example.com", Jobs.started(ConfirmEmailActivity.class).getStringExtra(BundleKeys.INSTANCE.getEMAIL()));
    }

    @Test
    public void aWishlistItemIsRemoved() throws Exception {
        new GlobalPref(context).setCountryCode("vn");
        new GlobalPref(context).setUserInterestSlug("graphic-design");
        WishListV2Activity activity = Robolectric.buildActivity(WishListV2Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_wishlist);
        Jobs.until(() -> rows(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wl_remove).performClick();
        View empty = activity.findViewById(R.id.empty_layout);
        Jobs.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        RecyclerView suggestions = activity.findViewById(R.id.suggested_course_list);
        Jobs.until(() -> rows(suggestions) == 1);
        assertEquals(1, rows(suggestions));
    }

    /** A completed order offers learning; a failed one offers buying again, which opens checkout. */
    @Test
    public void ordersShowTheirStatusAndAFailedOneIsBoughtAgain() throws Exception {
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_myorder);
        Jobs.until(() -> rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View completed = list.getChildAt(0);
        View failed = list.getChildAt(1);
        assertEquals(context.getString(R.string.status_payment_completed), ((TextView) completed.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, completed.findViewById(R.id.buy).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.buy).getVisibility());
        failed.performClick();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, Jobs.started(MyOrderDetailActivity.class)).setup().get();
        TextView action = detail.findViewById(R.id.gotoLearning);
        assertEquals(context.getString(R.string.buy_again), action.getText().toString());
        action.performClick();
        assertNotNull(Jobs.started(CheckoutActivity.class));
    }

    @Test
    public void myActivityListsACourseViewedAndLiked() throws Exception {
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class,
                CourseDetailActivity.Companion.newInstance(context, "c1", null, false)).setup().get();
        Jobs.until(() -> course.viewModel.getCourseDetailEntity().getValue() != null);
        Jobs.tap(((ActivityCourseDetailBinding) DataBindingUtil.findBinding(course.findViewById(R.id.course_view_pager))).btnLike);
        Jobs.until(() -> Boolean.TRUE.equals(course.viewModel.getFavState().getValue()));
        MyActivityList activity = Robolectric.buildActivity(MyActivityList.class).setup().get();
        View list = activity.findViewById(R.id.activity_list_view);
        Jobs.until(() -> rows(list) == 3);
        assertEquals(3, rows(list));
    }

    @Test
    public void aGoogleAccountIsUnlinkedAndLinkedAgain() throws Exception {
        LinkAccountActivity activity = Robolectric.buildActivity(LinkAccountActivity.class).setup().get();
        TextView google = activity.findViewById(R.id.google_username);
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        assertEquals("An Nguyen", google.getText().toString());
        activity.findViewById(R.id.rl_google).performClick();
        Jobs.until(() -> context.getString(R.string.link_account).equals(google.getText().toString()));
        assertEquals(context.getString(R.string.link_account), google.getText().toString());
        activity.findViewById(R.id.rl_google).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "google-id-token-an", "an@example.com",
                "An Nguyen", "An", "Nguyen", null, 0L, "an", new HashSet<>());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Jobs.until(() -> "An Nguyen".equals(google.getText().toString()));
        assertEquals("An Nguyen", google.getText().toString());
    }

    @Test
    public void theSavedCardIsListed() throws Exception {
        ProfilePaymentActivity activity = Robolectric.buildActivity(ProfilePaymentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Jobs.until(() -> rows(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Visa", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("**** 4242", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void aCourseIsActivatedByCodeAndBadCodesAreRefused() throws Exception {
        ActivateCourseActivity activity = Robolectric.buildActivity(ActivateCourseActivity.class).setup().get();
        DefaultEditTextView code = activity.findViewById(R.id.activate_code);
        TextView error = activity.findViewById(R.id.error_text);
        View button = activity.findViewById(R.id.activate_your_course_btn);
        button.performClick();
        assertEquals(context.getString(R.string.enter_activation_code), error.getText().toString());
        code.setText("ACT-C4-2026");
        button.performClick();
        assertEquals(context.getString(R.string.activation_code_invalid), error.getText().toString());
        code.setText("WRONG-CODE");
        button.performClick();
        Jobs.until(() -> error.getText().toString().contains("not valid"));
        assertEquals("The activation code is not valid", error.getText().toString());
        code.setText("ACT-C4-26");
        button.performClick();
        Intent success = Jobs.started(CourseActivationSuccessActivity.class);
        assertNotNull(success);
        CourseActivationSuccessActivity done = Robolectric.buildActivity(CourseActivationSuccessActivity.class, success).setup().get();
        assertEquals(1, rows(done.findViewById(R.id.activation_list)));
    }
}
