package topica.edumall.edu.vn.userstory.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.baseEntities.Event;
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
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInformationViewModel;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInformationViewModelFactory;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInformationActivity;
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel;
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModelFactory;
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMenuViewModel;
import topica.edumall.edu.vn.userstory.profile.fragments.main.views.ProfileMainFragment;
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListV2Activity;
import topica.edumall.edu.vn.userstory.profile.views.ProfileActivity;

/** The profile jobs, run as the signed-in an@example.com against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private BackendServer server;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        HttpURLConnection http = (HttpURLConnection) new URL(server.graphqlUrl()).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"query\":\"mutation { login(email: \\\"an@example.com\\\", password: \\\"secret-an\\\") { id token } }\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner scanner = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            Map<?, ?> login = (Map<?, ?>) ((Map<?, ?>) new Gson().fromJson(scanner.next(), Map.class).get("data")).get("login");
            GlobalPref pref = new GlobalPref(context);
            pref.setLogin((String) login.get("token"), false);
            pref.setUserId((String) login.get("id"));
        }
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.stop();
    }

    private static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theProfileScreenShowsTheUserAndOpensBasicInfo() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ProfileMainFragment main = (ProfileMainFragment) host.getChildFragmentManager().getFragments().get(0);
        ProfileMainViewModel viewModel = new ViewModelProvider(main, ProfileMainViewModelFactory.INSTANCE).get(ProfileMainViewModel.class);
        Jobs.until(() -> "An".equals(viewModel.getLiveFName().getValue()));
        assertEquals("An", viewModel.getLiveFName().getValue());
        viewModel.gotoBasicInfo();
        Jobs.until(() -> host.getNavController().getCurrentDestination().getId() == R.id.basicInfoFragment);
        assertEquals(R.id.basicInfoFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aNewNameIsSavedOnlyOnceItDiffers() throws Exception {
        BasicInformationActivity activity = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        BasicInformationViewModel viewModel = new ViewModelProvider(activity, BasicInformationViewModelFactory.INSTANCE).get(BasicInformationViewModel.class);
        Jobs.until(viewModel::profileEntityIsInitialized);
        EditText firstName = activity.findViewById(R.id.etFirstName);
        firstName.setText("An");
        viewModel.checkIfProfileStateChanged();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, viewModel.getProfileStateChanged().getValue());
        firstName.setText("Binh");
        viewModel.checkIfProfileStateChanged();
        Jobs.until(() -> Boolean.TRUE.equals(viewModel.getProfileStateChanged().getValue()));
        activity.findViewById(R.id.save).performClick();
        ProfileRepository repository = KoinJavaComponent.get(ProfileRepository.class);
        Jobs.until(() -> viewModel.getUpdateProfileLiveData().getValue() != null);
        ProfileMenuViewModel reread = new ProfileMenuViewModel(repository);
        Jobs.until(() -> reread.getUserProfileLiveData().getValue() != null);
        assertEquals("Binh", ((ResourceState.Success<ProfileEntity>) reread.getUserProfileLiveData().getValue().peekContent()).getBody().getFirstName());
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception {
        ProfileRepository repository = KoinJavaComponent.get(ProfileRepository.class);
        ProfileMenuViewModel viewModel = new ProfileMenuViewModel(repository);
        viewModel.logout();
        Jobs.until(() -> viewModel.getLogoutLiveData().getValue() != null);
        assertTrue(viewModel.getLogoutLiveData().getValue().peekContent() instanceof ResourceState.Success);
        ProfileMenuViewModel after = new ProfileMenuViewModel(repository);
        Jobs.until(() -> after.getUserProfileLiveData().getValue() != null);
        assertTrue(after.getUserProfileLiveData().getValue().peekContent() instanceof ResourceState.Failure);
    }

    @Test
    public void aWishlistItemIsRemoved() throws Exception {
        new GlobalPref(context).setCountryCode("vn");
        WishListV2Activity activity = Robolectric.buildActivity(WishListV2Activity.class).setup().get();
        View list = activity.findViewById(R.id.rv_wishlist);
        Jobs.until(() -> rows(list) == 1);
        assertEquals(1, rows(list));
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 1000);
        recycler.getChildAt(0).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wl_remove).performClick();
        Jobs.until(() -> rows(list) == 0);
        assertEquals(0, rows(list));
    }

    @Test
    public void aCompletedOrderHidesBuyAndOpensItsDetail() throws Exception {
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_myorder);
        Jobs.until(() -> rows(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        assertEquals(context.getString(R.string.status_payment_completed), ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.buy).getVisibility());
        row.performClick();
        assertNotNull(Jobs.started(MyOrderDetailActivity.class));
    }

    @Test
    public void myActivityListsTheSeededActivity() throws Exception {
        MyActivityList activity = Robolectric.buildActivity(MyActivityList.class).setup().get();
        View list = activity.findViewById(R.id.activity_list_view);
        Jobs.until(() -> rows(list) == 1);
        assertEquals(1, rows(list));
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
