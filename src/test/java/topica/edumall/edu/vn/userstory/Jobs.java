package topica.edumall.edu.vn.userstory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import stubserver.BackendServer;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.network.ApolloClient;

/** Runs the jobs' screens against the backend stand-in: starts it and waits on the main looper. */
public final class Jobs {
    private Jobs() {
    }

    /**
     * Also does the host's part a device does from the manifest: starts Facebook's and Firebase's init providers.
     * The host starts each test's clock anew on the same thread, but the animation clock keeps the last time it read
     * (a later one, from the test before): read once now, so a scroll begun in a frame isn't timed from that moment
     * and thrown back to its start (a ViewPager2 page change then never ends).
     */
    public static BackendServer server() throws Exception {
        AnimationUtils.currentAnimationTimeMillis();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApolloClient.SERVER_URL_PROPERTY, server.graphqlUrl());
        return server;
    }

    /** Sends a GraphQL query (JSON-escaped) to the backend stand-in, with a session token if given; gives its data. */
    public static Map<?, ?> post(BackendServer server, String token, String query) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.graphqlUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (token != null) connection.setRequestProperty("token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"query\":\"" + query + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return (Map<?, ?>) BackendServer.GSON.fromJson(scanner.next(), Map.class).get("data");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs in on the backend stand-in and stores the session as the sign-in screen does; gives its token. */
    public static String signIn(BackendServer server, String email, String password) {
        Map<?, ?> login = (Map<?, ?>) post(server, null, "mutation { login(email: \\\"" + email + "\\\", password: \\\""
                + password + "\\\") { id token } }").get("login");
        GlobalPref pref = new GlobalPref(RuntimeEnvironment.getApplication());
        pref.setLogin((String) login.get("token"), false);
        pref.setUserId((String) login.get("id"));
        return (String) login.get("token");
    }

    /** Taps a view as a user does: only one that is shown up its parents, has a size and is enabled, else the test fails. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("disabled: " + view, view.isEnabled());
        view.performClick();
    }

    /** Opens a link as the mail app does: the manifest must route it to one of the app's activities, which starts with it. */
    public static Activity open(String link) throws ClassNotFoundException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + link, target);
        Class<? extends Activity> type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, view.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
    }

    /** Lets the main looper and its clock run until the condition holds (network answers come on other threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity of this type that the app starts, or null after the wait. */
    public static Intent started(Class<?> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
