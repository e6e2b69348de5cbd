package topica.edumall.edu.vn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.userstory.Jobs;

/** The app under Robolectric against the backend stand-in, which each test starts afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    protected void signIn() throws Exception {
        Map<?, ?> login = (Map<?, ?>) post("mutation { login(email: \\\"an@example.com\\\", password: \\\"secret-an\\\") { id token } }").get("login");
        GlobalPref pref = new GlobalPref(RuntimeEnvironment.getApplication());
        pref.setLogin((String) login.get("token"), false);
        pref.setUserId((String) login.get("id"));
    }

    protected Map<?, ?> post(String query) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.graphqlUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"query\":\"" + query + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return (Map<?, ?>) BackendServer.GSON.fromJson(scanner.next(), Map.class).get("data");
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    protected static boolean call(Callable<Boolean> check) {
        try {
            return check.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
