package topica.edumall.edu.vn.userstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import stubserver.BackendServer;
import topica.edumall.edu.vn.data.network.ApolloClient;

/** Runs the jobs' screens against the backend stand-in: starts it and waits on the main looper. */
public final class Jobs {
    private Jobs() {
    }

    public static BackendServer server() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApolloClient.SERVER_URL_PROPERTY, server.graphqlUrl());
        return server;
    }

    /** Lets the main looper run until the condition holds (network answers come on other threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity of this type that the app starts, or null after the wait. */
    public static Intent started(Class<?> type) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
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
