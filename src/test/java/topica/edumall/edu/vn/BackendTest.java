/*
 * Base for Robolectric tests that talk to a backend server started before each test and stopped
 * after it, with helpers to sign in, post queries and wait on the main looper.
 */
package topica.edumall.edu.vn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;
import topica.edumall.edu.vn.userstory.Jobs;

/** The app under Robolectric against the backend stand-in, which each test starts afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server instance, so no state carries over between tests.
        server = Jobs.server();
    }

    @After
    public void stop() {
        // Koin is stopped first so the next test's application can start it again without finding
        // a running instance.
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    protected void signIn() throws Exception {
        // Signs in with one fixed account, so every subclass acts as the same user.
        Jobs.signIn(server, "an@example.com", "secret-an");
    }

    protected Map<?, ?> post(String query) throws Exception {
        return Jobs.post(server, null, query);
    }

    protected static void idle() {
        // Runs all tasks already queued on Robolectric's paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about 10 s, idling the main looper each round
        // so posted results get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        // One last idle and check, so a condition that never held fails the test.
        assertTrue(condition.getAsBoolean());
    }

    protected static boolean call(Callable<Boolean> check) {
        try {
            return check.call();
        } catch (Exception e) {
            // Rethrows checked exceptions unchecked so the check fits inside a BooleanSupplier
            // lambda given to waitFor.
            throw new RuntimeException(e);
        }
    }
}
